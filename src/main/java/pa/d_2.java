package pa;

/** Image metadata: a height, b width, c rotation degrees; f and g the decoded dimensions. */
public class d_2 {
    public int a;
    public int b;
    public int c;
    public int f;
    public int g;
}
