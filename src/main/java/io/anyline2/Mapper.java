package io.anyline2;

/**
 * Turns one value into another, e.g. an {@link io.anyline2.model.ALRect} into a core ROI.
 */
public interface Mapper<I, O> {
    O map(I item);
}
