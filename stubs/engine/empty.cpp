// Stand-in for the scanning engine's image library: an empty library, so that loading it succeeds.
