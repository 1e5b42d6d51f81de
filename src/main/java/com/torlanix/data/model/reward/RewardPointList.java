package com.torlanix.data.model.reward;

/**
 * An activity of the reward point list; the list answer carries each activity's whole detail.
 */
public class RewardPointList extends RewardPointDetailDatum {
}
