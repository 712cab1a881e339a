package c7;

/** A filter: a field compared with a value. */
public class m_2 {
    private final f7.m_2 field;
    private final String operator;
    private final Object value;

    public m_2(f7.m_2 field, String operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public String a() {
        return field.h() + operator + value;
    }
}
