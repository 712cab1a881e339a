/*
 * Stores its stages in a List.of list, which is unmodifiable, rejects null stages and keeps the
 * order of the arguments.
 */
package z6;

import java.util.List;

/** A pipeline: its stages, the source first. */
public class Pipeline {
    private final List<Stage> stages;

    public Pipeline(Stage... stages) {
        this.stages = List.of(stages);
    }

    public List<Stage> stages() {
        return stages;
    }
}
