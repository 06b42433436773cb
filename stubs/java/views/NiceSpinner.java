// Stand-in for the NiceSpinner view (the library is not served): a clickable text field that shows the chosen value.
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NiceSpinner extends TextView {

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
