// Stand-in for Parse's ParseException: the error a background save reports.
package com.parse;

public class ParseException extends Exception {

    public ParseException(String message) {
        super(message);
    }
}
