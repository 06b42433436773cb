// Stand-in for the Cast Companion Library's TransientNetworkDisconnectionException: thrown when the connection to the cast device dropped for a while.
package com.google.android.libraries.cast.companionlibrary.cast.exceptions;

public class TransientNetworkDisconnectionException extends Exception {

    public TransientNetworkDisconnectionException() {
    }

    public TransientNetworkDisconnectionException(String message) {
        super(message);
    }
}
