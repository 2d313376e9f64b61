/*
 * Base fragment holding an optional CommunicateListener and a VisibleStatus value, each reached
 * through a plain setter and getter.
 */
package com.zalriren.activity.home;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

public class MyFragment extends Fragment {
    public interface CommunicateListener{
        public void gotoPreviousChannel();
        public void gotoNextChannel();
        public void enterVideoMode();
        public void enterTransparentMode();

    }

    /**
     * Public, and also set through setCommunicateListener; it stays null until one is supplied.
     */
    public CommunicateListener communicateListener;
    public void setCommunicateListener(CommunicateListener communicateListener) {
        this.communicateListener = communicateListener;
    }

    /**
     * Returns true for every key event without reading it, and isInfoBarVisible likewise returns
     * true regardless of state.
     */
    public boolean myOnKeyDown(KeyEvent event){
        return true;
    }


    private VisibleStatus visibleStatus;
    public boolean isInfoBarVisible(){
        return true;
    }

    public VisibleStatus getVisibleStatus() {
        return visibleStatus;
    }

    public void setVisibleStatus(VisibleStatus visibleStatus) {
        this.visibleStatus = visibleStatus;
    }
}
