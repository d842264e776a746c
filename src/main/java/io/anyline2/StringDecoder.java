/*
 * Builds a 128-character string from characters at fixed positions of one constant text, appending
 * each through a builder from StringBuilderFactory. The class is package-private and decode is
 * static, so code in io.anyline2 calls StringDecoder.decode() without an instance.
 */
package io.anyline2;

import thirdparty.stringbuild.StringBuilderFactory;

final class StringDecoder {
    StringDecoder() {
    }

    // Builds a 128-character string by picking characters of the encoded text at fixed strides.
    protected static String decode() {
        // Reads go up to index 998, so this text needs at least 999 characters or charAt throws
        // StringIndexOutOfBoundsException.
        String encoded = "EycODni9V3dwS2yUrDSR4TzTgwK0yACLC7cSIJCYqgCbgN5GJR2pNa1VTGotL7dz8wqcf1DndxIOITXrwe1H4WONLEBf4YtjXRKy7FChRykTi4NuT1ebytTgLzvQDwG4oDCQ2BeWfxua9M8g2GZuqzAXpEBseoki5wYP20eJrbugzAh371LmqRt3ay9fSBu6HBfN0dvd22nrQLib9cpg3PyN3mOdHLttd0Di6ZFVuJtxVRWzuD1n9WjQGRj7sYRK8x4jBaqZDI1jUAyecPsGR38GlO49LG46IuU2zhDz55eklvzcgYmir8PIo6J0pxaBeFBK8jWsSKQMpjvonN5brAPlLIqilCVROzOvHua1RSeMub29AnzSHApPFmoboMWOR5yAzpaYenopmKScpF7uYZZNm4OcaRaE1YGOjD4Y8lJppdZoiYaGY8TlG5JFRXsVklIxlvH5NdwnChjgtOHEO8Nsquw10f9Hc855zsM4dWiSEN5mfO2POqUhu2NTeHPbCrQc2myo69jhspMtxQ1zXufeRIVuHpRsIFpnCt3lrxOvk9scc7FBW8MXqGZxCvGQdqYFo6F8p9zjx1jcvaQtmLxsjDOQq93AmaN12RwqDx82AUtBGbD52AwmUpIDjXeZ4Q4NQqRKqGQMQ6bnOogUM3sjsP6nbu9exGcZYVNfdevfW6Z8oWPRfZM5knU1881c49IjFB6FUwiJhGFPmtTdwgSDKjSXu0Eh1hcAyRVGYBXUWEwVXpIXEdQMWcTRniBcxmRynjrVaNlIOm61sAySOKQcSReyurM7PkZpzptcUCFUHYWaEqCdofn2UUeRWmh0ley5D8XXIVdFBi1P0S1EWfm4hIkQ7Z4KGNiw00DNeDGrHNsyh5IZqZc5VJ0E5ZYsPnGY2bsujiT56rQ53I5Qjfb2dcc7dEuO6GbuvMI0xNzo1YvprqOZuCUGLOHJtYHEgNo9MO26Ly2u8ymFTrQd9jOFx0ytoq7nWtPrMVuuxsrhV4GqtEHfQs89pHQJr0062UBBKGZaEm8BgQmEtm9pPjTC7LklDIwhzAKOM7K8PBeSRKWHqp5DSmNXzXG1XaKlLyHTci0ELpk6qanPZse96Hew4cw6RuOjCEBffXOy9OoQGtrUK7VBQE7YTg6Ptb0TliN7J4eOsTEW08Lq7giovDpXgHr9jC4ifaZVzX72nJqN7XMGPWnQ68qFbADQ61EI8rQqrbKQrcIW6A1WsQwWc5Qld5iS296z7lrjUHj7ovsB0RKq4XXxC6qxux5wKnRoBDb7kK3lZAOsLpdZCZ0MP4v9sbJQQvI8eWYQiyvQNhqJ3busZeZHsVSFEu5yLhEaIteXGZqI4wQM2cJfjWRwHbVFnTeIUAQsEheTMtWqOZ6QnVmbBxCHxMvGWbnQeYX2haWmkrHXi5WiCbzjuQOZCx042mBF1k0n";
        String key = "";
        // Each iteration wraps the current key in a new builder, appends one character and
        // converts it back to a String, so the key grows by one per iteration. This loop adds 54
        // characters (indices 9, 12, ..., 168), and the next adds 11 (88, 96, ..., 168).
        for (int i = 9; i < 171; i += 3) {
            key = StringBuilderFactory.createBuilder(key).append(encoded.charAt(i)).toString();
        }
        for (int i2 = 88; i2 < 171; i2 += 8) {
            key = StringBuilderFactory.createBuilder(key).append(encoded.charAt(i2)).toString();
        }
        // This descending stride runs 98 times, reading indices 700, 693, ..., 21.
        for (int i3 = 700; i3 > 17; i3 -= 7) {
            key = StringBuilderFactory.createBuilder(key).append(encoded.charAt(i3)).toString();
        }
        for (int i4 = 255; i4 > 100; i4 -= 2) {
            key = StringBuilderFactory.createBuilder(key).append(encoded.charAt(i4)).toString();
        }
        for (int i5 = 666; i5 < 999; i5 += 8) {
            key = StringBuilderFactory.createBuilder(key).append(encoded.charAt(i5)).toString();
        }
        // Only the first 128 appended characters are kept. The first two loops supply 65 of them,
        // so changing the loop order or bounds changes the result.
        return key.substring(0, 128);
    }
}
