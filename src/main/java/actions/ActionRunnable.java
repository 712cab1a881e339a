/*
 * A Runnable whose job is picked by the int kind given at construction, so one class can carry
 * several deferred steps. Only kind 8 is handled; any other kind throws when run, not when built.
 */
package actions;

import app.plugins.ComponentHolder;

import overlay.OverlayManager;

/** A step that kind names, run on target. Kind 8: build the overlays of a holder's manager. */
public class ActionRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // The target must be a ComponentHolder whose target field holds an OverlayManager, or
            // the casts throw ClassCastException.
            case 8:
                ((OverlayManager) ((ComponentHolder) target).target).buildOverlays();
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
