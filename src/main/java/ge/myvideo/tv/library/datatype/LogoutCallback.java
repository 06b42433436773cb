/*
 * Parse save callback, used by UserSession.logout, that prints the stack trace when the save fails
 * and otherwise does nothing.
 */
package ge.myvideo.tv.library.datatype;

import com.parse.ParseException;
import com.parse.SaveCallback;

final class LogoutCallback implements SaveCallback {
    @Override
    public void done(ParseException e) {
        if (e != null) {
            e.printStackTrace();
        }
    }
}
