package z6;

import c7.d0_2;

/** A pipeline stage: its name and arguments; source is a source stage's kind, else null. */
public class Stage {
    public final String name;
    public final d0_2 source;
    public final String[] args;

    public Stage(String name, d0_2 source, String... args) {
        this.name = name;
        this.source = source;
        this.args = args;
    }

    /** Its canonical text. */
    public String h() {
        return name + "(" + String.join(",", args) + ")";
    }
}
