/*
 * Supplies an Android Context on each get call.
 */
package inject;

import android.content.Context;

public interface ContextSource {
    Context get();
}
