package z6;

import java.util.List;

/** A pipeline: its stages, the source first. */
public class d1 {
    private final List<Stage> stages;

    public d1(Stage... stages) {
        this.stages = List.of(stages);
    }

    public List<Stage> b() {
        return stages;
    }
}
