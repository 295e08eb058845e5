/*
 * Lets its subclasses be carried in Android Parcels, Intents and Bundles.
 */
package com.fenvevo.blackstories.data.models;

import android.os.Parcelable;

public abstract class BaseModel
        implements Parcelable {
}
