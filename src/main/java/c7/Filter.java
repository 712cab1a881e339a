/*
 * Holds a field, an operator and a value. canonicalId joins the field's path text, the operator
 * and the value with no separators, so path a/b, "==" and 3 give "a/b==3".
 */
package c7;

/** A filter: a field compared with a value. */
public class Filter {
    private final f7.Path field;
    private final String operator;
    private final Object value;

    public Filter(f7.Path field, String operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public String canonicalId() {
        return field.canonicalString() + operator + value;
    }
}
