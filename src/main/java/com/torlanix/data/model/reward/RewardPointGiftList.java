/*
 * One gift of a reward point activity, with fields fixed at construction and made Parcelable so it
 * can travel in an Intent or Bundle: writeToParcel flattens the six fields in a fixed order and
 * CREATOR rebuilds them through the constructor in that same order.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift of a reward point activity: the points it costs and the barcode shown to exchange it.
 */
public class RewardPointGiftList implements Parcelable {
    private int id;
    private String name;
    private String imageUrl;
    private int point;
    private String barCode;
    private String barCodeTypeDef;

    /**
     * Parameter order is the order CREATOR reads in; adding a field means changing the
     * constructor, writeToParcel and createFromParcel together.
     */
    public RewardPointGiftList(int id, String name, String imageUrl, int point, String barCode, String barCodeTypeDef) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.point = point;
        this.barCode = barCode;
        this.barCodeTypeDef = barCodeTypeDef;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPoint() {
        return point;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBarCodeTypeDef() {
        return barCodeTypeDef;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, string, string, int, string, string; a null string is written as null and
        // read back as null.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeInt(point);
        dest.writeString(barCode);
        dest.writeString(barCodeTypeDef);
    }

    public static final Creator<RewardPointGiftList> CREATOR = new Creator<RewardPointGiftList>() {
        @Override
        public RewardPointGiftList createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly; a swap would silently put, say,
            // imageUrl into name.
            return new RewardPointGiftList(in.readInt(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public RewardPointGiftList[] newArray(int size) {
            // The array's slots start out null.
            return new RewardPointGiftList[size];
        }
    };
}
