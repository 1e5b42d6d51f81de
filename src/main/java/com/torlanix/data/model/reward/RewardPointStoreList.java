/*
 * A store's name and address, read-only; either may be null when the answer left it out.
 */
package com.torlanix.data.model.reward;

/**
 * A store where an activity's gifts are exchanged.
 */
public class RewardPointStoreList {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
