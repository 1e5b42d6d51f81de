/*
 * Holds one reward point activity as read from an answer, and RewardPointList reuses it unchanged
 * for each list entry. It has only getters; nothing in the class assigns its fields, so each
 * getter returns whatever value was filled in from outside, or the Java default.
 */
package com.torlanix.data.model.reward;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.List;

/**
 * A reward point activity: its texts, the dates points are taken and exchanged, its stores and gifts.
 */
public class RewardPointDetailDatum {
    /**
     * Defaults to 0, and every object field below defaults to null, so callers must handle null
     * texts, dates and lists when a value was absent.
     */
    private int id;
    private String name;
    private String description;
    private String note;
    private String imageUrl;
    private TorlanixDate startDate;
    private TorlanixDate endDate;
    private TorlanixDate exchangeStartDate;
    private TorlanixDate exchangeEndDate;
    /**
     * May be null rather than empty, since no default is set; each entry is a store's name and
     * address.
     */
    private List<RewardPointStoreList> rewardPointStoreLists;
    /**
     * Gift entries are Parcelable, so they can be passed on in an Intent or Bundle on their own.
     */
    private List<RewardPointGiftList> rewardPointGiftLists;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getNote() {
        return note;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public TorlanixDate getStartDate() {
        return startDate;
    }

    public TorlanixDate getEndDate() {
        return endDate;
    }

    public TorlanixDate getExchangeStartDate() {
        return exchangeStartDate;
    }

    public TorlanixDate getExchangeEndDate() {
        return exchangeEndDate;
    }

    public List<RewardPointStoreList> getRewardPointStoreLists() {
        return rewardPointStoreLists;
    }

    public List<RewardPointGiftList> getRewardPointGiftLists() {
        return rewardPointGiftLists;
    }
}
