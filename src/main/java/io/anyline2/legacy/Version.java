/*
 * Holds a version as up to three string parts, built from integers where a null or negative number
 * leaves that part null. toString joins the parts with dots and stops at the first missing one.
 * equals and hashCode compare all three parts, so two versions can print the same and still
 * differ. The setters take any string, bypassing the integer rule.
 */
package io.anyline2.legacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.StringJoiner;

public class Version {

    /**
     * All three parts of EMPTY are null, so it prints as an empty string and equals any Version
     * built from only null or negative numbers.
     */
    public static Version EMPTY = new Version(-1, -1, -1);
    private String major;
    private String minor;
    private String patch;

    public Version(Integer major) {
        this(major, null, null);
    }

    public Version(Integer major, Integer minor) {
        this(major, minor, null);
    }

    /**
     * For example, new Version(3, -1, 0) keeps major "3" and patch "0" with minor null, and
     * toString prints just "3".
     */
    public Version(Integer major, Integer minor, Integer patch) {
        if (major != null && major > -1) {
            this.major = String.valueOf(major);
        }
        if (minor != null && minor > -1) {
            this.minor = String.valueOf(minor);
        }
        if (patch != null && patch > -1) {
            this.patch = String.valueOf(patch);
        }
    }

    @NonNull
    @Override
    public String toString() {
        StringJoiner sj = new StringJoiner(".");
        // A missing earlier part hides all later ones, so a patch without a minor is never
        // printed.
        if (major == null || major.isEmpty()) {
            return sj.toString();
        }
        sj.add(major);
        if (minor == null || minor.isEmpty()) {
            return sj.toString();
        }
        sj.add(minor);
        if (patch == null || patch.isEmpty()) {
            return sj.toString();
        }
        sj.add(patch);
        return sj.toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Version otherVersion = (Version) obj;
        return Objects.equals(this.major, otherVersion.major) && Objects.equals(this.minor, otherVersion.minor) && Objects.equals(this.patch, otherVersion.patch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.major, this.minor, this.patch);
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMinor() {
        return minor;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public String getPatch() {
        return patch;
    }

    public void setPatch(String patch) {
        this.patch = patch;
    }
}
