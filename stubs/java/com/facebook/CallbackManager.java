// Stand-in for the Facebook SDK's CallbackManager: the app forwards its activity results here; the stand-ins answer logins and shares at once without starting an activity, so no result is ever theirs.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** Returns true when the result belonged to a login or share; here never. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
