package pc;

/** An int progression from first to last; its text is first..last (the step is not shown). */
public class b_2 {
    private final int first;
    private final int last;

    public b_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
