package m1;

import android.app.Activity;

public class a0_2 extends Activity {
    public Fragments m() {
        return new Fragments(getFragmentManager());
    }
}
