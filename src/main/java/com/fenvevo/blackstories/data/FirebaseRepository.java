/*
 * Holds Firestore and instance-ID handles together with a container for RxJava subscriptions.
 * dispose() cancels every subscription added to that container, and any subscription added
 * afterwards is disposed at once.
 */
package com.fenvevo.blackstories.data;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.disposables.CompositeDisposable;

public class FirebaseRepository {

    private FirebaseFirestore mFirebaseFirestore;
    private FirebaseInstanceId mFirebaseInstanceId;
    private CompositeDisposable mCompositeDisposable;

    public FirebaseRepository() {
        mCompositeDisposable = new CompositeDisposable();
        mFirebaseFirestore = FirebaseFirestore.getInstance();
        mFirebaseInstanceId = FirebaseInstanceId.getInstance();
    }

    public void dispose() {
        mCompositeDisposable.dispose();
    }
}
