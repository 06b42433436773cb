// Stand-in for Parse's SaveCallback: told when a background save is done, with the error or null.
package com.parse;

public interface SaveCallback {

    void done(ParseException e);
}
