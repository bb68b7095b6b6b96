/*
 * Robolectric tests covering track selections from a factory, the sink and pending-result
 * accessors, key events sent over a JSON channel and answered, encoding through a channel codec,
 * channel registration, and building a new service on each call. A fake MessengerHost records
 * every sent message, decoded as JSON text, and answers each one straight away with its answer
 * string, so replies arrive before dispatch returns.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.*;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import java.util.*;
import java.util.function.BiConsumer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    // Records sends and handlers; answers `answer`.
    static class Messenger implements MessengerHost {
        /**
         * Each message is decoded with TextMethodCodec; the cast fails if a channel sends anything
         * but a JSON object.
         */
        List<JSONObject> sent = new ArrayList<>();
        Map<String, BiConsumer<byte[], BinaryReplySink>> handlers = new HashMap<>();
        String answer = "{}";
        public void send(String channel, byte[] message, BinaryReplySink reply) {
            sent.add((JSONObject) TextMethodCodec.shared.decode(message));
            // Replies synchronously with the current answer, so a test can change answer between
            // dispatches to vary the reply.
            reply.reply(answer.getBytes());
        }
        public void setHandler(String channel, BiConsumer<byte[], BinaryReplySink> handler) {
            handlers.put(channel, handler);
        }
    }

    Messenger messenger = new Messenger();
    List<Object> got = new ArrayList<>();

    /**
     * Builds a key event with KEYCODE_E but a chosen Unicode character, so that dead and combined
     * characters can be fed in without a real key map.
     */
    static KeyEvent key(int action, int codePoint) {
        return new KeyEvent(action, KeyEvent.KEYCODE_E) {
            public int getUnicodeChar() { return codePoint; }
        };
    }

    String character(int i) {
        // The "character" field of the i-th sent message, or "" if that field is absent.
        return messenger.sent.get(i).optString("character");
    }

    @Test
    public void createTrackSelections() {
        TrackGroupEntry group = new TrackGroupEntry();
        group.length = 3;
        DefaultTrackSelector.Parameters parameters = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
        // Builds three candidates for renderer 1, one per track, with support 4, 3 and 0 in that
        // order.
        TrackSelections list = new GenericTaskHandler(0, parameters, "en", "main").createTrackSelections(1, group, new int[] {4, 3, 0});
        TrackCandidate last = (TrackCandidate) list.get(2);
        // The last candidate has index 2, support 0 from the array's third slot, and the handler's
        // language and role.
        assertEquals(List.of(3, 2, 0, "en", "main"), List.of(list.size(), last.index, last.support, last.language, last.role));
        assertSame(parameters, last.parameters);
        // The returned list rejects additions.
        assertThrows(UnsupportedOperationException.class, () -> list.add(last));
    }

    @Test
    public void getBindingGivesTheFixedSink() {
        FixedTrackSink sink = new FixedTrackSink();
        // For id 7 and track type 3, the fixed sink comes back unchanged.
        assertSame(sink, new MixedHandler(sink, 0, null).getBinding(7, 3));
    }

    @Test
    public void wrapPendingComposesWithTheList() {
        PendingResult pending = new PendingResult() {};
        MixedHandler handler = new MixedHandler(new Source() {
            public PendingResult wrapPending() { return pending; }
            public PendingResult createEvents(EventQuery q, EventOptions o) { return null; }
        }, 0, got);
        // The result wraps the source's pending result together with the list that was given to
        // the handler.
        ComposedValue wrapped = (ComposedValue) handler.wrapPending();
        assertSame(pending, wrapped.inner);
        assertSame(got, wrapped.list);
    }

    @Test
    public void keyDownAndUpAreSentAndAnswered() {
        MixedHandler handler = new MixedHandler(new KeyEventChannel(messenger, "keys"));
        // The answer is set before each dispatch because the fake replies during send.
        messenger.answer = "{\"handled\":true}";
        handler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), got::add);
        messenger.answer = "{\"handled\":false}";
        handler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), got::add);
        // Each JSON answer's handled flag reaches the callback in order: true, then false.
        assertEquals(List.of(true, false), got);
        // The down event carries type keydown and character "a"; the up event carries type keyup.
        assertEquals("keydown a keyup", messenger.sent.get(0).opt("type") + " " + character(0) + " " + messenger.sent.get(1).opt("type"));
    }

    @Test
    public void deadKeyJoinsNextKeyAndOtherActionsAreRefused() {
        MixedHandler handler = new MixedHandler(new KeyEventChannel(messenger, "keys"));
        // A code point with the combining-accent bit marks a dead key, which is sent with its
        // plain character "`".
        handler.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, '`' | KeyCharacterMap.COMBINING_ACCENT), got::add);
        // The next key down joins the pending accent, so ` followed by e is sent as è.
        handler.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, 'e'), got::add);
        // The up event carries a plain "e", so the accent was applied to one key only.
        handler.dispatchKeyEvent(key(KeyEvent.ACTION_UP, 'e'), got::add);
        assertEquals("`\u00e8e", character(0) + character(1) + character(2));
        // ACTION_MULTIPLE is not sent at all; the callback gets false straight away.
        handler.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2), got::add);
        assertEquals(3, messenger.sent.size());
        // Three false values come from "{}" answers, which have no handled field, and the fourth
        // from the refused event.
        assertEquals(List.of(false, false, false, false), got);
    }

    @Test
    public void emitEncodesWithTheChannelCodec() {
        BasicChannel channel = new BasicChannel(null, "c", TextMethodCodec.shared);
        // The ComposedValue holds the channel; emit encodes the map with the channel's
        // TextMethodCodec and hands the bytes to the sink.
        new MixedHandler((BinaryReplySink) m -> got.add(new String(m)), 0, new ComposedValue(channel, null, 12, false)).emit(Map.of("k", 1));
        // The map arrives as a bare {"k":1}, with no array brackets around it.
        assertEquals("{\"k\":1}", got.get(0));
    }

    @Test
    public void channelsRegisterUnderTheirNamesWithTheirCodecs() {
        // Each handler is assigned after construction yet is still the one called, so the
        // registered handler reads second when a message arrives.
        for (int type : new int[] {22, 0}) {
            new MixedHandler(messenger, type).second = (BiConsumer<Object, BinaryReplySink>) (call, reply) -> got.add(call);
        }
        Map<String, Object> call = new HashMap<>(Map.of("id", 7, "on", true, "name", "v"));
        // A null value checks that the binary codec keeps null entries through encoding and
        // decoding.
        call.put("none", null);
        // Messages go straight to the registered handlers; the reply sink is null because the test
        // handler never uses it.
        messenger.handlers.get("flutter/platform_views_2").accept(BinaryMethodCodec.shared.encode(call), null);
        // This channel decodes JSON text, so its handler gets a parsed array that prints back as
        // ["en"].
        messenger.handlers.get("flutter/localization").accept("[\"en\"]".getBytes(), null);
        // Binary decoding gives back a map equal to the one that was encoded.
        assertEquals(List.of(call, "[\"en\"]"), List.of(got.get(0), got.get(1).toString()));
    }

    @Test
    public void getGivesANewServiceEachCall() {
        var context = RuntimeEnvironment.getApplication();
        // The provider creates a new ServiceDependency on every call.
        MixedHandler handler = new MixedHandler(new CaseHandler(0, context), 0, (InstanceProvider) ServiceDependency::new);
        ContextService one = (ContextService) handler.get(), two = (ContextService) handler.get();
        assertSame(context, one.context);
        // Both services share the application context, but each get call builds a new dependency.
        assertNotSame(one.dependency, two.dependency);
    }
}
