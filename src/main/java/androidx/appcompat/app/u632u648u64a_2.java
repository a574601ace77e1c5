package androidx.appcompat.app;

public final class u632u648u64a_2 {
    public static StringBuilder زوي(String s) {
        return new StringBuilder(s);
    }
}
