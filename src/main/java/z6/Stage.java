/*
 * Stores a name, an optional source type and the varargs arguments as given.
 */
package z6;

import c7.SourceType;

/** A pipeline stage: its name and arguments; source is a source stage's kind, else null. */
public class Stage {
    public final String name;
    public final SourceType source;
    public final String[] args;

    public Stage(String name, SourceType source, String... args) {
        this.name = name;
        this.source = source;
        this.args = args;
    }

    /** Its canonical text. */
    public String canonicalString() {
        // Name "documents" with args "r/1" and "r/2" gives "documents(r/1,r/2)"; a stage with no
        // args gives "name()".
        return name + "(" + String.join(",", args) + ")";
    }
}
