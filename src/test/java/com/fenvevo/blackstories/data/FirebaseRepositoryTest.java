/*
 * Checks that each FirebaseRepository holds its own CompositeDisposable. It reads the private
 * field mCompositeDisposable by reflection on two instances after disposing one of them.
 */
package com.fenvevo.blackstories.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;

import java.lang.reflect.Field;

/** Each repository owns its disposables: disposing one leaves another usable. */
public class FirebaseRepositoryTest {

    private static boolean isDisposed(FirebaseRepository repository) throws Exception {
        // A renamed field throws NoSuchFieldException and fails the test.
        Field field = FirebaseRepository.class.getDeclaredField("mCompositeDisposable");
        field.setAccessible(true);
        return ((CompositeDisposable) field.get(repository)).isDisposed();
    }

    @Test
    public void disposingOneRepositoryLeavesAnotherUndisposed() throws Exception {
        FirebaseRepository first = new FirebaseRepository();
        FirebaseRepository second = new FirebaseRepository();
        // Only the first repository is disposed, so a shared disposable would make the second
        // check fail.
        first.dispose();
        assertTrue(isDisposed(first));
        assertFalse(isDisposed(second));
    }
}
