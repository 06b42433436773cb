// Stand-in for the Facebook SDK's FacebookException: the error a login, graph request or share reports.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
