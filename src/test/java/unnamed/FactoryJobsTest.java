/*
 * Checks MixedHandler's jobs against values computed independently. It covers ten-limb field
 * multiplication and point combining, checked with BigInteger arithmetic modulo P, and
 * key-parameter and enum conversion. It also covers object construction for collection, map and
 * plain class types, including its failure messages, plus string descriptions and list snapshots.
 * limbs and value convert between BigInteger and limb arrays, and make drives createAdapter the
 * same way for every construction case.
 */
package unnamed;

import static java.math.BigInteger.ONE;
import static org.junit.Assert.*;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryJobsTest {
    /**
     * P is 2^255 - 19; TOP is 2^255 - 1, all 255 bits set, so it is larger than P and forces
     * reduction.
     */
    static final BigInteger P = ONE.shiftLeft(255).subtract(BigInteger.valueOf(19)), TOP = ONE.shiftLeft(255).subtract(ONE);
    /**
     * These fields are never assigned; they exist so field() can read their generic types by
     * reflection.
     */
    List<String> list; EnumSet<TimeUnit> set; EnumMap<TimeUnit, String> map; Map<Integer, String> intMap;
    /**
     * The constructor is private and sets made; a result of 1 proves construction ran it.
     */
    static class Hidden { int made; private Hidden() { made = 1; } }
    /**
     * There is no no-argument constructor; a v of 0 rather than 5 shows the object was allocated
     * without running any constructor or initializer.
     */
    static class Needs { int v = 5; Needs(int v) { } }

    /**
     * Limb i starts at bit (51i+1)/2 and is 26 bits wide for even i and 25 for odd i. For example,
     * i=1 starts at 26 with width 25 and i=9 starts at 230, so ten limbs cover exactly bits 0 to
     * 254.
     */
    static long[] limbs(BigInteger v) {
        long[] f = new long[10];
        // longValue keeps the low 64 bits, and the mask then trims them to the limb width.
        for (int i = 0; i < 10; i++) f[i] = v.shiftRight((51 * i + 1) / 2).longValue() & ((1L << (26 - (i & 1))) - 1);
        return f;
    }

    /**
     * Limbs may be wider than their nominal width or unreduced after multiply, so shifting and
     * summing absorbs any carries before the final mod P.
     */
    static BigInteger value(long[] f) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) v = v.add(BigInteger.valueOf(f[i]).shiftLeft((51 * i + 1) / 2));
        return v.mod(P);
    }

    @Test
    public void multiplyMatchesBigInteger() {
        long[] c = limbs(TOP);
        // The same array is passed for every argument, so each call squares in place and the
        // result is TOP^(2^40) mod P.
        for (int i = 0; i < 40; i++) CommonOps.multiply(c, c, c);
        assertEquals(TOP.modPow(ONE.shiftLeft(40), P), value(c));
    }

    @Test
    public void combinesPartialPoint() {
        Random r = new Random(3);
        // x and y are the largest inputs, P-1 and 2^255-1, and z and t are random but repeatable
        // with seed 3.
        BigInteger x = P.subtract(ONE), y = TOP, z = new BigInteger(255, r), t = new BigInteger(255, r);
        PartialPoint p = new PartialPoint();
        p.point = new ProjectivePoint(10);
        p.point.x = limbs(x); p.point.y = limbs(y); p.point.z = limbs(z); p.t = limbs(t);
        // The expected result is x·t, y·z and z·t in the projective point and x·y in second, each
        // mod P.
        MixedHandler h = new MixedHandler(p);
        ProjectivePoint q = (ProjectivePoint) h.first;
        assertEquals(List.of(x.multiply(t).mod(P), y.multiply(z).mod(P), z.multiply(t).mod(P), x.multiply(y).mod(P)),
            List.of(value(q.x), value(q.y), value(q.z), value((long[]) h.second)));
    }

    @Test
    public void buildsKeyParameters() throws Exception {
        MixedHandler h = new MixedHandler(0, true);
        assertEquals("Key size is not set", assertThrows(IllegalStateException.class, h::buildKeyParams).getMessage());
        // 24 is rejected while 16 and 32 are accepted; the last accepted size is the one kept.
        assertThrows(InvalidAlgorithmParameterException.class, () -> h.setKeySize(24));
        h.setKeySize(16);
        assertEquals("Variant is not set", assertThrows(IllegalStateException.class, h::buildKeyParams).getMessage());
        h.second = new AesVariant();
        h.setKeySize(32);
        AesKeyParameters k = h.buildKeyParams();
        assertEquals(32, (int) k.keySize);
        assertSame(h.second, k.variant);
    }

    @Test
    public void convertsEnums() throws Exception {
        MixedHandler h = new MixedHandler(Map.of(TimeUnit.DAYS, 4), 0, Map.of(4, TimeUnit.DAYS));
        assertEquals(4, h.toProtoEnum(TimeUnit.DAYS));
        assertEquals(TimeUnit.DAYS, h.fromProtoEnum(4));
        // An unmapped number throws, with the offending value at the end of the message.
        assertTrue(assertThrows(GeneralSecurityException.class, () -> h.fromProtoEnum(5)).getMessage().endsWith(": 5"));
    }

    static Object make(Type type, boolean allowUnsafe) {
        // The empty map means no registered creators, so construction falls back to the built-in
        // choices.
        return new MixedHandler(new HashMap(), 0, new ArrayList()).createAdapter(new TypeInfo(type), allowUnsafe).construct();
    }

    Type field(String name) throws Exception { return getClass().getDeclaredField(name).getGenericType(); }

    @Test
    public void factoriesBuildTheirTypes() throws Exception {
        // Key type decides the map class: raw Map gives StringKeyedMap, but Map<Integer, String>
        // gives LinkedHashMap.
        Object[][] built = {{field("list"), ArrayList.class}, {Set.class, LinkedHashSet.class}, {SortedSet.class, TreeSet.class},
            {Queue.class, ArrayDeque.class}, {Map.class, StringKeyedMap.class}, {field("intMap"), LinkedHashMap.class},
            {SortedMap.class, TreeMap.class}, {ConcurrentMap.class, ConcurrentHashMap.class}, {ConcurrentNavigableMap.class, ConcurrentSkipListMap.class}};
        for (Object[] b : built) assertEquals(b[1], make((Type) b[0], false).getClass());
        // TimeUnit has seven constants, so a complement of size 7 means the built set is empty and
        // typed to TimeUnit.
        assertEquals(7, EnumSet.complementOf((EnumSet) make(field("set"), false)).size());
        ((EnumMap) make(field("map"), false)).put(TimeUnit.DAYS, "d");
        assertEquals(1, ((Hidden) make(Hidden.class, false)).made);
        assertEquals(0, ((Needs) make(Needs.class, true)).v);
    }

    static String failure(Type type) { return assertThrows(IllegalStateException.class, () -> make(type, false)).getMessage(); }

    @Test
    public void failingFactories() {
        assertTrue(failure(Runnable.class).startsWith("Interfaces"));
        // Without unsafe allocation, the message names the class and asks for registration.
        assertTrue(failure(Needs.class).contains("FactoryJobsTest$Needs; Register"));
        assertTrue(failure(Collections.class).contains("'java.util.Collections#Collections()'"));
        // A List entry whose value is an Integer makes createAdapter throw even with unsafe
        // allocation allowed.
        MixedHandler h = new MixedHandler(new HashMap(Map.of(List.class, 1)), 0, null);
        assertThrows(IllegalStateException.class, () -> h.createAdapter(new TypeInfo(List.class), true));
    }

    @Test
    public void describesMatrixAndMap() {
        Matrix3 m = new Matrix3();
        m.values[8] = 2.5f;
        // Selector 24 prints the nine matrix values in brackets, followed by the matrix's own
        // toString.
        assertEquals("[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 2.5 ] " + m, new MixedHandler(m, 24, null).toString());
        assertEquals("{k=1}", new MixedHandler(new HashMap(Map.of("k", 1)), 6, null).toString());
    }

    @Test
    public void snapshotsItemGroup() {
        ItemGroup g = new ItemGroup();
        // first holds a copy of the items, so a later add to the group does not show in it.
        List copy = (List) new MixedHandler(g, null).first;
        g.items.add("b");
        assertEquals(List.of(), copy);
    }
}
