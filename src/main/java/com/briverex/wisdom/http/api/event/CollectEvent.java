package com.briverex.wisdom.http.api.event;

/**
 * Posted after an item was collected (collected true) or its collection cancelled.
 */
public class CollectEvent {

    public final boolean collected;
    public final String itemId;
    /** e.g. "case" */
    public final String itemType;

    public CollectEvent(boolean collected, String itemId, String itemType) {
        this.collected = collected;
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
