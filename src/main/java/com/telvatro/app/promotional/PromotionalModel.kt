/*
 * Carries one promotional item and moves it through Android Parcels. writeToParcel writes the
 * seven fields in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two methods must change together.
 */
package com.telvatro.app.promotional

import android.os.Parcel
import android.os.Parcelable

data class PromotionalModel(
    val created_at: String? = "",
    val filename: String? = "",
    val filepath: String = "",
    val id: Int? = 0,
    val promo: String? = "",
    val updated_at: String? = "",
    val upload_date: String? = ""
) : Parcelable {

    /**
     * Nullable strings are written as they are, so only the id needs its own null flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(filename)
        parcel.writeString(filepath)
        // A presence flag precedes the id; a null id is written as the flag alone
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(promo)
        parcel.writeString(updated_at)
        parcel.writeString(upload_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionalModel> {
        override fun createFromParcel(parcel: Parcel): PromotionalModel {
            return PromotionalModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionalModel?> {
            return arrayOfNulls(size)
        }
    }
}
