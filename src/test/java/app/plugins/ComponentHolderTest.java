/*
 * Exercises ComponentHolder in its many roles, where a kind number and an optional wrapped object
 * decide what the holder does: sign-in preference storage, a local store, cancelling a host task,
 * answering a permission reply, merging states, releasing deferred waiters, reading a package
 * name, checking a scope stack, and handing a map to TaggedHolder. Each test builds its own holder
 * over a fresh collaborator. The exception is the first test, which resets the static
 * ComponentHolder.instance before using the singleton. Robolectric supplies a real application
 * Context for the preference and package-name checks.
 */
package app.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import app.wrapper.TaggedHolder;

import atomic.AtomicCell;

import deferred.DeferredValue;

import errors.UnmatchedCaseException;

import host.TaskHost;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.Outcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reply.ResultCallback;

import state.EmptyState;
import state.InitialState;
import state.ProgressState;
import state.State;
import state.TerminalState;

import storage.LocalStore;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    /**
     * A real Robolectric application context, so SharedPreferences and getPackageName behave as on
     * a device.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signInStoreLoadsOncePerProcessAndClears() {
        // The account is seeded before the singleton exists, alongside an options value that is
        // not valid JSON under that account's prefixed key. The holder must still be created and
        // must still read the account.
        SignInStore.getInstance(context).preferences.edit().putString("defaultGoogleSignInAccount", "a1")
                .putString(SignInStore.prefixedKey("googleSignInOptions", "a1"), "{bad").apply();
        // Clearing the static field forces getInstance to build a fresh holder here instead of
        // returning one left over from another test in the same process.
        ComponentHolder.instance = null;
        ComponentHolder holder = ComponentHolder.getInstance(context);
        // A second call hands back the very same object, so the preferences are loaded once per
        // process.
        assertSame(holder, ComponentHolder.getInstance(context));
        SignInStore store = (SignInStore) holder.target;
        assertEquals("a1", store.read("defaultGoogleSignInAccount"));
        // clearPreferences removes every key, including the malformed options entry, not just the
        // account id.
        holder.clearPreferences();
        assertTrue(store.preferences.getAll().isEmpty());
    }

    @Test
    public void kindOneHoldsLocalStore() {
        // Kind 1 makes the target a LocalStore built on the context passed in.
        assertSame(context, ((LocalStore) new ComponentHolder(context, 1).target).context);
    }

    @Test
    public void cancelPendingCancelsHostTask() {
        TaskHost host = new TaskHost();
        // A one-element array lets the lambda change the count.
        int[] cancels = {0};
        host.pending = () -> cancels[0]++;
        new ComponentHolder(0, host).cancelPending();
        assertEquals(1, cancels[0]);
        // With no pending task, cancelPending must return quietly; the test fails if this second
        // call throws.
        host.pending = null;
        new ComponentHolder(0, host).cancelPending();
    }

    @Test
    public void permissionResultReachesReply() {
        List<Object> got = new ArrayList<>();
        // The reply records success results and error codes into one list in arrival order.
        ComponentHolder holder = new ComponentHolder(0, new ResultCallback() {
            public void success(Object result) {
                got.add(result);
            }

            public void error(String code, String message, Object details) {
                got.add(code);
            }
        });
        holder.D(true);
        holder.G();
        // The order proves the reply first got a success carrying true, then an error with the
        // code permissionRequestInProgress.
        assertEquals(List.of(true, "permissionRequestInProgress"), got);
    }

    @Test
    public void mergeStateFollowsStateKinds() {
        ComponentHolder holder = new ComponentHolder(0);
        // A holder made without a cell starts in the shared InitialState.INSTANCE.
        assertSame(InitialState.INSTANCE, holder.getState());
        State two = new ProgressState(2);
        State three = new ProgressState(3);
        holder.mergeState(two);
        // Between progress states only a higher number wins: merging 1 over 2 keeps 2, while
        // merging 3 over 2 replaces it.
        holder.mergeState(new ProgressState(1));
        assertSame(two, holder.getState());
        holder.mergeState(three);
        assertSame(three, holder.getState());
        // An AtomicCell passed to the constructor lets a test start from a chosen state; an
        // EmptyState takes whatever is merged into it.
        ComponentHolder empty = new ComponentHolder(0, new AtomicCell(new EmptyState()));
        empty.mergeState(two);
        assertSame(two, empty.getState());
        State end = new TerminalState();
        ComponentHolder done = new ComponentHolder(0, new AtomicCell(end));
        // A TerminalState ignores later merges, so the end state stays put even against
        // ProgressState(3).
        done.mergeState(three);
        assertSame(end, done.getState());
        ComponentHolder odd = new ComponentHolder(0, new AtomicCell(new State(0) {}));
        // A State subclass matching none of the known kinds makes mergeState throw instead of
        // falling back to a default.
        assertThrows(UnmatchedCaseException.class, () -> odd.mergeState(two));
    }

    @Test
    public void clearListenersStoresOutcomeThenResumesEachOnce() {
        DeferredValue deferred = new DeferredValue();
        Outcome outcome = new Outcome();
        List<Object> seen = new ArrayList<>();
        // Each waiter records deferred.value when it runs, so seeing the outcome twice proves it
        // was stored before either waiter resumed.
        deferred.waiters.add(() -> seen.add(deferred.value));
        deferred.waiters.add(() -> seen.add(deferred.value));
        deferred.pending = "p";
        new ComponentHolder(0, deferred).clearListeners(outcome);
        assertEquals(List.of(outcome, outcome), seen);
        // clearListeners empties the waiter list and nulls pending, so a second call would resume
        // no one.
        assertTrue(deferred.waiters.isEmpty());
        assertNull(deferred.pending);
    }

    @Test
    public void getGivesPackageNameAndRejectsNull() {
        assertEquals(context.getPackageName(), new ComponentHolder(0, (inject.ContextSource) () -> context).get());
        Context unnamed = new ContextWrapper(context) {
            public String getPackageName() {
                return null;
            }
        };
        // A context whose package name is null makes get throw NullPointerException rather than
        // return null.
        assertThrows(NullPointerException.class, () -> new ComponentHolder(0, (inject.ContextSource) () -> unnamed).get());
    }

    @Test
    public void scopeStack() throws IOException {
        // Kind 28 targets an ArrayDeque<Long> used as a scope stack; peekScope gives 0 while it is
        // empty.
        ComponentHolder holder = new ComponentHolder(28);
        assertEquals(0, holder.peekScope());
        holder.verifyEmpty();
        ArrayDeque<Long> stack = (ArrayDeque<Long>) holder.target;
        stack.push(5L);
        // With 5 on top, a check for scope 3 passes.
        holder.verifyScope(3);
        stack.push(-1L);
        holder.verifyScope(-1);
        assertEquals(-1, holder.peekScope());
        // With -1 on top, only -1 passes; checking 3 throws.
        assertThrows(IOException.class, () -> holder.verifyScope(3));
        IOException e = assertThrows(IOException.class, holder::verifyEmpty);
        // The message reports two stacked entries and the top scope -1.
        assertEquals("data item not completed, stackSize: 2 scope: -1", e.getMessage());
    }

    @Test
    public void taggedHolderCopiesMapReadOnly() {
        ComponentHolder holder = new ComponentHolder(5);
        Map<String, Integer> map = (Map<String, Integer>) holder.target;
        map.put("a", 1);
        // TaggedHolder copies the map when built, so the later put of "b" is not seen and the copy
        // refuses changes.
        Map<?, ?> copy = (Map<?, ?>) new TaggedHolder(holder).value;
        map.put("b", 2);
        assertEquals(Map.of("a", 1), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.clear());
    }
}
