/*
 * Holds a list of promotional models and a status code, and parcels them as a count, then each
 * model's fields inline, then the status.
 */
package com.telvatro.app.promotional

import android.os.Parcel
import android.os.Parcelable

data class PromotionalResponse(val data: List<PromotionalModel>,
                               val status:Int):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List size first, then each model in order
        parcel.writeInt(data.size)
        for (model in data) {
            // No marker is written per model, so the reader must call PromotionalModel's creator
            // directly, once per item.
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionalResponse> {
        override fun createFromParcel(parcel: Parcel): PromotionalResponse {
            val size = parcel.readInt()
            val data = ArrayList<PromotionalModel>(size)
            for (i in 0 until size) {
                data.add(PromotionalModel.CREATOR.createFromParcel(parcel))
            }
            // status is read last to match the write order; with size 2, two models are read
            // before it.
            return PromotionalResponse(data, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PromotionalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
