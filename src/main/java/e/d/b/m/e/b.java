package e.d.b.m.e;

/** Takes a string (StringUtils.passConcat hands its result here). */
public interface b {
    void b(String value);
}
