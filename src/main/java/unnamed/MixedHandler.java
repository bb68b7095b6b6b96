/*
 * A single class serves many unrelated roles, chosen by the int tag in type and by which
 * constructor filled the two untyped slots first and second. The roles include sign-in credential
 * callbacks, passkey creation replies, forwarding key events onto a message channel, a one-time
 * preference migration, picking an object factory for a reflected type, motion-event lookup by id,
 * AES parameter building, and enum mapping. Each method casts first and second to the types its
 * role expects, so the constructor chosen decides which methods can be called without a
 * ClassCastException. Roles with several steps need an order: setKeySize before buildKeyParams,
 * and the type-9 constructor before combineLongArrays.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.PostReceiptInitiationSource;
import com.revenuecat.purchases.common.LogIntent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.locks.ReentrantLock;

public final class MixedHandler implements Supplier, Source, Callback, Listener, Emitter, Receiver {
   public static MixedHandler instance;
   /**
    * Set by every constructor; onFailure, onResult and toString switch on it, and the int
    * constructors also use it to choose what goes into first and second.
    */
   public int type;
   public Object first;
   public Object second;

   /**
    * Returns a message for interfaces and abstract classes and null for any other class;
    * createAdapter reads null as "constructible in principle". The interface test must come first
    * because reflection also reports interfaces as abstract, so swapping the branches would give
    * interfaces the abstract-class message.
    */
   public static String instantiationError(Class clazz) {
      int modifiers = clazz.getModifiers();
      if (Modifier.isInterface(modifiers)) {
         return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + clazz.getName();
      } else if (Modifier.isAbstract(modifiers)) {
         StringBuilder message = new StringBuilder("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ");
         message.append(clazz.getName());
         message.append("\nSee ");
         message.append("https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class"));
         return message.toString();
      } else {
         return null;
      }
   }

   /**
    * Type 9 gets the point and long array that combineLongArrays writes into, type 20 gets the
    * sparse array and priority queue that takeMotionEvent reads, and any other tag gets a lock and
    * a linked map.
    */
   public MixedHandler(int type) {
      this.type = type;
      switch(type) {
      case 9:
         this.first = new ProjectivePoint(10);
         this.second = new long[10];
         break;
      case 20:
         this.first = new LongSparseArray();
         this.second = new PriorityQueue();
         break;
      default:
         this.first = new ReentrantLock();
         this.second = new LinkedHashMap();
      }

   }

   /**
    * Leaves first null; only second and the tag are set.
    */
   public MixedHandler(int type, Object second) {
      this.type = type;
      this.second = second;
   }

   /**
    * Always tag 15; both casts throw if either provider is not a LazyProvider.
    */
   public MixedHandler(BaseProvider firstProvider, BaseProvider secondProvider) {
      this.type = 15;
      this.first = (LazyProvider) firstProvider;
      this.second = (LazyProvider) secondProvider;
   }

   // Fills the target's coordinates and extra term from the products of the partial point's values.
   public static void combineLongArrays(MixedHandler target, PartialPoint partial) {
      ProjectivePoint targetPoint = (ProjectivePoint) target.first;
      long[] targetX = targetPoint.x;
      ProjectivePoint sourcePoint = partial.point;
      long[] sourceX = sourcePoint.x;
      long[] t = partial.t;
      // Each multiply call writes one target array from two factors of the partial point: x from
      // source x and t, y from source y and z, z from source z and t, and the extra array in
      // second from source x and y. Source z and t each feed two products.
      CommonOps.multiply(targetX, sourceX, t);
      long[] sourceZ = sourcePoint.z;
      CommonOps.multiply(targetPoint.y, sourcePoint.y, sourceZ);
      CommonOps.multiply(targetPoint.z, sourceZ, t);
      CommonOps.multiply((long[]) target.second, sourcePoint.x, sourcePoint.y);
   }

   @Override
   public void onFailure(Object failure) {
      switch(this.type) {
      case 13: {
         // For tag 13 the failure must be a CredentialFetchException, otherwise this cast throws;
         // a subclass that matches none of the checks below ends up as UNKNOWN.
         Throwable error = (CredentialFetchException) failure;
         SignInErrorCode code;
         if (error instanceof CredentialCancelledException) {
            code = SignInErrorCode.CANCELED;
         } else if (error instanceof CredentialInterruptedException) {
            code = SignInErrorCode.INTERRUPTED;
         } else if (error instanceof CredentialProviderConfigException) {
            code = SignInErrorCode.PROVIDER_CONFIGURATION_ISSUE;
         } else if (error instanceof CredentialUnsupportedException) {
            code = SignInErrorCode.UNSUPPORTED;
         } else if (error instanceof MissingCredentialException) {
            code = SignInErrorCode.NO_CREDENTIAL;
         } else {
            code = SignInErrorCode.UNKNOWN;
         }

         // The exception's own message is passed on, and the third argument of the failure is left
         // null.
         CommonOps.resume((SignInContinuation) this.first, new SignInFailure(code, error.getMessage(), null));
         break;
      }
      default: {
         CredentialCreateException error = (CredentialCreateException) failure;
         String reason;
         // The reply carries only one of two reason strings: "e2ee_unavailable" for that exception
         // type and "create_failed" for every other creation failure.
         if (error instanceof E2eeUnavailableException) {
            reason = "e2ee_unavailable";
         } else {
            reason = "create_failed";
         }

         ((PasskeyBridge) this.first).mainHandler.post(new ReplyTask(22, (PendingReply) this.second, reason, error));
         break;
      }
      }

   }

   @Override
   public void refresh() {
      UiNotifier notifier = (UiNotifier) this.second;
      notifier.handler.post(new NotifyTask(notifier, 0));
   }

   @Override
   public TrackSink getBinding(int id, int trackType) {
      return (FixedTrackSink) this.first;
   }

   @Override
   public PendingResult wrapPending() {
      return new ComposedValue(((Source) this.first).wrapPending(), (List) this.second, 12, false);
   }

   @Override
   public void onAttach(SeekIndex seekIndex) {
   }

   @Override
   public void dispatchKeyEvent(KeyEvent event, KeyHandledCallback callback) {
      int action = event.getAction();
      if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
         callback.onKeyHandled(false);
         return;
      }

      // The combined character comes from the event's code point under its current meta state; the
      // same value goes into the message as "character".
      Character character = ((CharacterCombiner) this.second).combine(event.getUnicodeChar());
      boolean isKeyUp = action != KeyEvent.ACTION_DOWN;
      KeyEventChannel keyChannel = (KeyEventChannel) this.first;
      ReplyBridge reply = new ReplyBridge(6, callback);
      BasicChannel channel = keyChannel.channel;
      HashMap message = new HashMap();
      message.put("type", isKeyUp ? "keyup" : "keydown");
      message.put("keymap", "android");
      message.put("flags", event.getFlags());
      // Meta state 0 gives the unmodified code point. For Shift+A, plainCodePoint is 97 ('a')
      // while codePoint is 65 ('A').
      message.put("plainCodePoint", event.getUnicodeChar(0));
      message.put("codePoint", event.getUnicodeChar());
      message.put("keyCode", event.getKeyCode());
      message.put("scanCode", event.getScanCode());
      message.put("metaState", event.getMetaState());
      message.put("character", character.toString());
      message.put("source", event.getSource());
      message.put("deviceId", event.getDeviceId());
      message.put("repeatCount", event.getRepeatCount());
      // The caller's callback is not answered here. It is wrapped twice and passed with the
      // message, so it is reached only through the channel's reply.
      channel.send(message, new ReplyBridge(7, reply));
   }

   /**
    * Requires setKeySize to have stored a size in first and a variant in second. The size is
    * checked before the variant, and each missing value goes to SecurityErrors.raise with its own
    * message.
    */
   public AesKeyParameters buildKeyParams() {
      Integer keySize = (Integer) this.first;
      if (keySize != null) {
         AesVariant variant = (AesVariant) this.second;
         if (variant != null) {
            return new AesKeyParameters(keySize, variant);
         } else {
            SecurityErrors.raise("Variant is not set");
            return null;
         }
      } else {
         SecurityErrors.raise("Key size is not set");
         return null;
      }
   }

   public void clear() {
      this.first = null;
      this.second = null;
   }

   /**
    * If first holds no handler, the event is never posted and the call has no effect.
    */
   public void postAsync(PendingEvent event) {
      synchronized(event) {}

      Handler handler = (Handler) this.first;
      if (handler != null) {
         handler.post(new DispatchTask(this, event, 1));
      }
   }

   /**
    * Runs the copy only while the new store lacks the version key, and then writes that key, so
    * later calls do nothing. Keys with the library prefix are copied from the legacy store into
    * the new one, with debug log lines before and after.
    */
   public void migratePreferences() {
      SharedPreferences preferences = (SharedPreferences) this.first;
      if (!preferences.contains("com.revenuecat.purchases.shared_preferences_version")) {
         // The legacy store is reached only here, through the lazy reference, so it is never
         // loaded once the version key exists.
         Map<String, ?> allPreferences = ((SharedPreferences) ((LazyRef) this.second).getValue()).getAll();
         List<String> keys = new ArrayList<>();
         for (String key : allPreferences.keySet()) {
            if (key.startsWith("com.revenuecat.purchases.")) {
               keys.add(key);
            }
         }

         if (!keys.isEmpty()) {
            LogIntent intent = LogIntent.DEBUG;
            DeferredMessage startMessage = new DeferredMessage(intent, 25);
            // The switch maps a log intent to a level. Error-group intents always log, and the
            // other groups log only when the configured minimum level is at or below that level.
            // The same mapping is repeated below for the key list, for unsupported values and for
            // the completion message.
            switch(LogIntentSwitch.$SwitchMap$com$revenuecat$purchases$common$LogIntent[intent.ordinal()]) {
            case 1:
            case 5:
            case 8:
            case 9:
               if (LogConfig.minLevel.compareTo(LogLevel.DEBUG) <= 0) {
                  Logs.logger.debug(LogPrefix.format(LogLevel.DEBUG, new StringBuilder("[Purchases] - ")), (String) startMessage.text());
               }
               break;
            case 2:
            case 6:
            case 12:
            case 14:
               Logs.logger.error((String) startMessage.text(), null);
               break;
            case 3:
            case 10:
            case 11:
            case 13:
               if (LogConfig.minLevel.compareTo(LogLevel.WARN) <= 0) {
                  Logs.logger.warn(LogPrefix.format(LogLevel.WARN, new StringBuilder("[Purchases] - ")), (String) startMessage.text());
               }
               break;
            case 4:
            case 7:
               if (LogConfig.minLevel.compareTo(LogLevel.INFO) <= 0) {
                  Logs.logger.info(LogPrefix.format(LogLevel.INFO, new StringBuilder("[Purchases] - ")), (String) startMessage.text());
               }
               break;
            default:
               break;
            }

            DeferredListMessage keysMessage = new DeferredListMessage(intent, 8, keys);
            switch(LogIntentSwitch.$SwitchMap$com$revenuecat$purchases$common$LogIntent[intent.ordinal()]) {
            case 1:
            case 5:
            case 8:
            case 9:
               if (LogConfig.minLevel.compareTo(LogLevel.DEBUG) <= 0) {
                  Logs.logger.debug(LogPrefix.format(LogLevel.DEBUG, new StringBuilder("[Purchases] - ")), (String) keysMessage.text());
               }
               break;
            case 2:
            case 6:
            case 12:
            case 14:
               Logs.logger.error((String) keysMessage.text(), null);
               break;
            case 3:
            case 10:
            case 11:
            case 13:
               if (LogConfig.minLevel.compareTo(LogLevel.WARN) <= 0) {
                  Logs.logger.warn(LogPrefix.format(LogLevel.WARN, new StringBuilder("[Purchases] - ")), (String) keysMessage.text());
               }
               break;
            case 4:
            case 7:
               if (LogConfig.minLevel.compareTo(LogLevel.INFO) <= 0) {
                  Logs.logger.info(LogPrefix.format(LogLevel.INFO, new StringBuilder("[Purchases] - ")), (String) keysMessage.text());
               }
               break;
            default:
               break;
            }

            // One editor collects every copied key, and it is applied once after the loop.
            SharedPreferences.Editor editor = preferences.edit();
            for (String key : keys) {
               // Values are copied by runtime type: String, Boolean, Integer, Long, Float and Set
               // each use their own put method.
               Object value = allPreferences.get(key);
               try {
                  if (value instanceof String) {
                     editor.putString(key, (String) value);
                  } else if (value instanceof Boolean) {
                     editor.putBoolean(key, (Boolean) value);
                  } else if (value instanceof Integer) {
                     editor.putInt(key, ((Number) value).intValue());
                  } else if (value instanceof Long) {
                     editor.putLong(key, ((Number) value).longValue());
                  } else if (value instanceof Float) {
                     editor.putFloat(key, ((Number) value).floatValue());
                  } else if (value instanceof Set) {
                     editor.putStringSet(key, (Set) value);
                  } else {
                     // A value of any other type is not copied. A warning naming the key and value
                     // is logged, and the loop moves on to the next key.
                     LogIntent warning = LogIntent.WARNING;
                     DeferredText unsupportedMessage = new DeferredText(15, warning, key, value);
                     switch(LogIntentSwitch.$SwitchMap$com$revenuecat$purchases$common$LogIntent[warning.ordinal()]) {
                     case 1:
                     case 5:
                     case 8:
                     case 9:
                        if (LogConfig.minLevel.compareTo(LogLevel.DEBUG) <= 0) {
                           Logs.logger.debug("[Purchases] - " + LogLevel.DEBUG.name(), (String) unsupportedMessage.text());
                        }
                        break;
                     case 2:
                     case 6:
                     case 12:
                     case 14:
                        Logs.logger.error((String) unsupportedMessage.text(), null);
                        break;
                     case 3:
                     case 10:
                     case 11:
                     case 13:
                        if (LogConfig.minLevel.compareTo(LogLevel.WARN) <= 0) {
                           Logs.logger.warn("[Purchases] - " + LogLevel.WARN.name(), (String) unsupportedMessage.text());
                        }
                        break;
                     case 4:
                     case 7:
                        if (LogConfig.minLevel.compareTo(LogLevel.INFO) <= 0) {
                           Logs.logger.info("[Purchases] - " + LogLevel.INFO.name(), (String) unsupportedMessage.text());
                        }
                        break;
                     default:
                        break;
                     }
                  }
               } catch (ClassCastException e) {
                  Logs.logger.error("Failed to migrate preference with key due to type casting: " + key, e);
               }
            }

            // apply() writes to disk in the background, so this method does not wait for the copy
            // to be stored.
            editor.apply();
            LogIntent doneIntent = LogIntent.DEBUG;
            DeferredMessage doneMessage = new DeferredMessage(doneIntent, 26);
            switch(LogIntentSwitch.$SwitchMap$com$revenuecat$purchases$common$LogIntent[doneIntent.ordinal()]) {
            case 1:
            case 5:
            case 8:
            case 9:
               if (LogConfig.minLevel.compareTo(LogLevel.DEBUG) <= 0) {
                  Logs.logger.debug(LogPrefix.format(LogLevel.DEBUG, new StringBuilder("[Purchases] - ")), (String) doneMessage.text());
               }
               break;
            case 2:
            case 6:
            case 12:
            case 14:
               Logs.logger.error((String) doneMessage.text(), null);
               break;
            case 3:
            case 10:
            case 11:
            case 13:
               if (LogConfig.minLevel.compareTo(LogLevel.WARN) <= 0) {
                  Logs.logger.warn(LogPrefix.format(LogLevel.WARN, new StringBuilder("[Purchases] - ")), (String) doneMessage.text());
               }
               break;
            case 4:
            case 7:
               if (LogConfig.minLevel.compareTo(LogLevel.INFO) <= 0) {
                  Logs.logger.info(LogPrefix.format(LogLevel.INFO, new StringBuilder("[Purchases] - ")), (String) doneMessage.text());
               }
               break;
            default:
               break;
            }
         }

         // The version key is written in a separate editor after the copy. This happens even when
         // no prefixed keys were found, so an empty legacy store is also marked as migrated.
         SharedPreferences.Editor versionEditor = preferences.edit();
         versionEditor.putInt("com.revenuecat.purchases.shared_preferences_version", 1);
         versionEditor.apply();
      }
   }

   /**
    * Always tag 2; the marker argument is not used.
    */
   public MixedHandler(String name, ChannelConfig config, ConstructorMarker marker) {
      this.type = 2;
      this.second = name;
      this.first = config;
   }

   @Override
   public Object get() {
      CaseHandler holder = (CaseHandler) this.first;
      Context context = (Context) holder.target;
      InstanceProvider provider = (InstanceProvider) this.second;
      Object dependency = provider.get();
      return new ContextService(context, (ServiceDependency) dependency);
   }

   @Override
   public void emit(Object value) {
      ((BinaryReplySink) this.first).reply(((BasicChannel) ((ComposedValue) this.second).inner).codec.encode(value));
   }

   /**
    * Looks the enum up in the forward map in first. A missing key, or a key mapped to null, is
    * reported through SecurityErrors.raiseFor with the value included.
    */
   public Object toProtoEnum(Enum value) throws GeneralSecurityException {
      Object converted = ((Map) this.first).get(value);
      if (converted != null) {
         return converted;
      } else {
         SecurityErrors.raiseFor("Unable to convert proto enum: ", value);
         return null;
      }
   }

   /**
    * Tries sources in a fixed order, and the first match wins. Any registered creator goes to
    * Abort.raise; then come enum collections, then an accessible no-argument constructor, then
    * default collection and map classes. Last comes an error factory, or reflective allocation
    * when allowUnsafe is true.
    */
   public InstanceFactory createAdapter(TypeInfo typeInfo, boolean allowUnsafe) {
      Type type = typeInfo.type;
      Class rawType = typeInfo.rawType;
      HashMap creators = (HashMap) this.first;
      Object creator = creators.get(type);
      InstanceFactory collectionFactory = null;
      // Both the full generic type and its raw class are checked, so a creator registered under
      // either one stops this path.
      if (creator != null) {
         Abort.raise();
         return null;
      }

      if (creators.get(rawType) != null) {
         Abort.raise();
         return null;
      }

      EnumCollectionFactory enumFactory;
      // EnumSet is matched with isAssignableFrom, so its subclasses count too, while EnumMap must
      // match the raw class exactly.
      if (EnumSet.class.isAssignableFrom(rawType)) {
         enumFactory = new EnumCollectionFactory(type, 0);
      } else if (rawType == EnumMap.class) {
         enumFactory = new EnumCollectionFactory(type, 1);
      } else {
         enumFactory = null;
      }

      if (enumFactory != null) {
         return enumFactory;
      }

      // The access filters in second are checked before any constructor is looked up or made
      // accessible.
      ReflectionFilters.verifyAccess((ArrayList) this.second);
      InstanceFactory constructorFactory = null;
      // Abstract classes, and therefore interfaces, skip the constructor search and go on to the
      // collection defaults.
      if (!Modifier.isAbstract(rawType.getModifiers())) {
         Constructor constructor = null;
         try {
            constructor = rawType.getDeclaredConstructor();
         } catch (NoSuchMethodException e) {
            constructor = null;
         }

         if (constructor != null) {
            ReflectionAccessor accessor = ReflectionSupport.accessor;
            String failure;
            try {
               // If setAccessible throws, nothing is thrown here. The failure text is kept in a
               // factory, and creation falls no further down the chain.
               constructor.setAccessible(true);
               failure = null;
            } catch (Exception e) {
               failure = "Failed making constructor '" + ReflectionSupport.describeConstructor(constructor)
                     + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                     + e.getMessage() + ReflectionSupport.troubleshootingHint(e);
            }

            if (failure != null) {
               constructorFactory = new FailingFactory(failure, 0);
            } else {
               constructorFactory = new ReflectiveFactory(10, constructor);
            }
         }
      }

      if (constructorFactory != null) {
         return constructorFactory;
      }

      // A declared type matches a default when the default is assignable to it. Example: List or
      // Collection gives ArrayList; Set gives LinkedHashSet; SortedSet gives TreeSet; Queue fits
      // none of the first three and gives ArrayDeque. A Collection type that fits none of them
      // leaves the factory null.
      if (Collection.class.isAssignableFrom(rawType)) {
         if (rawType.isAssignableFrom(ArrayList.class)) {
            collectionFactory = new CollectionFactory(19);
         } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
            collectionFactory = new CollectionFactory(20);
         } else if (rawType.isAssignableFrom(TreeSet.class)) {
            collectionFactory = new CollectionFactory(21);
         } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
            collectionFactory = new CollectionFactory(22);
         }
      } else if (Map.class.isAssignableFrom(rawType)) {
         // The string-keyed map only fits when the key type is String or unknown.
         boolean stringKeyed = false;
         // Example: Map<String, Long> or a raw Map keeps stringKeyed true, while Map<Integer,
         // Long> clears it and falls through to LinkedHashMap. SortedMap reaches TreeMap,
         // ConcurrentMap reaches ConcurrentHashMap, and ConcurrentNavigableMap reaches
         // ConcurrentSkipListMap.
         if (rawType.isAssignableFrom(StringKeyedMap.class)) {
            stringKeyed = true;
            if (type instanceof ParameterizedType) {
               Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
               if (typeArguments.length == 0 || TypeUtils.rawType(typeArguments[0]) != String.class) {
                  stringKeyed = false;
               }
            }
         }

         if (stringKeyed) {
            collectionFactory = new CollectionFactory(14);
         } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
            collectionFactory = new CollectionFactory(15);
         } else if (rawType.isAssignableFrom(TreeMap.class)) {
            collectionFactory = new CollectionFactory(16);
         } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
            collectionFactory = new CollectionFactory(17);
         } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
            collectionFactory = new CollectionFactory(18);
         }
      }

      if (collectionFactory != null) {
         return collectionFactory;
      }

      // Interfaces and abstract classes always get the explanatory error. Any other class gets a
      // generic error unless allowUnsafe permits building it without a constructor.
      String error = instantiationError(rawType);
      if (error != null) {
         return new FailingFactory(error, 1);
      } else if (!allowUnsafe) {
         String message = "Unable to create instance of " + rawType
               + "; Register an InstanceCreator or a TypeAdapter for this type.";
         return new FailingFactory(message, 2);
      } else {
         return new ReflectiveFactory(11, rawType);
      }
   }

   /**
    * A negative pid means no process is known, so the permission is checked for the caller's
    * package name; otherwise the check uses the pid and uid. Only PERMISSION_GRANTED returns true.
    */
   public boolean hasPermission(CallerInfo caller, String permission) {
      int pid = caller.pid;
      Context context = (Context) this.first;
      int result;
      if (pid < 0) {
         result = context.getPackageManager().checkPermission(permission, caller.packageName);
      } else {
         result = context.checkPermission(permission, pid, caller.uid);
      }

      return result == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * pendingIds is a priority queue, so its head is the smallest pending id. Example: with ids {3,
    * 5, 8} and a request for 5, id 3 and its event are discarded, 5 is removed, and the event for
    * 5 is returned and deleted, leaving {8}. A request for 4 with {3, 5} discards 3, keeps 5 and
    * returns whatever is stored under 4, or null.
    */
   public MotionEvent takeMotionEvent(MotionEventRef ref) {
      long id = ref.id;
      LongSparseArray events = (LongSparseArray) this.first;
      PriorityQueue pendingIds = (PriorityQueue) this.second;

      while(!pendingIds.isEmpty()) {
         Long oldest = (Long) pendingIds.peek();
         // Stops at the first id that is not older than the requested one, so newer ids and their
         // events stay stored.
         if (!(oldest < id)) {
            break;
         }

         events.remove((Long) pendingIds.poll());
      }

      // The requested id is removed from the queue only when it is at the head; if it was never
      // queued, the queue is left as is.
      if (!pendingIds.isEmpty() && ((Long) pendingIds.peek()).longValue() == id) {
         pendingIds.poll();
      }

      MotionEvent event = (MotionEvent) events.get(id);
      events.remove(id);
      return event;
   }

   /**
    * Starts one product query per purchase entry on the billing object in first and returns at
    * once. Results come back later through the two callbacks built for each entry, both given the
    * same flags and handlers.
    */
   public void queryAll(List purchases, boolean isRestore, String appUserId, PostReceiptInitiationSource initiationSource, boolean finishTransactions, ResultHandler onSuccess, ResultHandler onError) {
      for (PurchaseEntry entry : (List<PurchaseEntry>) purchases) {
         ((StoreBilling) this.first).queryProducts(entry.productType, CollectionOps.toSet(entry.productIds), new ProductsCallback(entry, this, isRestore, appUserId, initiationSource, finishTransactions, onSuccess, onError), new ProductsCallback(this, entry, isRestore, appUserId, initiationSource, finishTransactions, onSuccess, onError));
      }

   }

   /**
    * Only 16 and 32 are accepted and stored in first for buildKeyParams; any other size throws at
    * once and leaves the stored size unchanged.
    */
   public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
      switch(keySize) {
      case 16:
      case 32:
         this.first = Integer.valueOf(keySize);
         return;
      default:
         throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
      }
   }

   /**
    * Delegating to the type-9 constructor creates the target point and array before
    * combineLongArrays writes into them.
    */
   public MixedHandler(PartialPoint partial) {
      this(9);
      combineLongArrays(this, partial);
   }

   /**
    * The reverse lookup of toProtoEnum, using the map in second; a missing or null mapping is
    * reported with the value included.
    */
   public Enum fromProtoEnum(Object value) throws GeneralSecurityException {
      Enum converted = (Enum) ((Map) this.second).get(value);
      if (converted != null) {
         return converted;
      } else {
         SecurityErrors.raiseFor("Unable to convert object enum: ", value);
         return null;
      }
   }

   @Override
   public void onResult(Object result) {
      switch(this.type) {
      case 13: {
         CredentialResponse response = (CredentialResponse) result;
         SignInContinuation continuation = (SignInContinuation) this.first;
         CredentialData credential = response.credential;
         boolean isCustom = credential instanceof CustomCredentialData;
         String pictureUrl = null;
         if (isCustom && credential.type.equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
            CredentialClient client = ((SignInManager) this.second).client;
            GoogleIdCredential idCredential = CredentialParser.parse(credential.data);
            Uri pictureUri = idCredential.profilePictureUri;
            String idToken = idCredential.idToken;
            String displayName = idCredential.displayName;
            String familyName = idCredential.familyName;
            String givenName = idCredential.givenName;
            String phoneNumber = idCredential.phoneNumber;
            String id = idCredential.id;
            // The picture URL stays null when the credential has no profile picture.
            if (pictureUri != null) {
               pictureUrl = pictureUri.toString();
            }

            GoogleAccount account = new GoogleAccount(idToken, displayName, familyName, givenName, phoneNumber, id, pictureUrl);
            CommonOps.resume(continuation, new SignInSuccess(account));
         } else {
            String message = "Unexpected credential type: " + credential;
            SignInErrorCode code = SignInErrorCode.UNEXPECTED_CREDENTIAL_TYPE;
            CommonOps.resume(continuation, new SignInFailure(code, message, null));
         }
         break;
      }
      default: {
         // For other tags, a response that is not a public-key response still sends a reply, but
         // with null JSON.
         CreateResponse response = (CreateResponse) result;
         PublicKeyCreateResponse publicKeyResponse;
         if (response instanceof PublicKeyCreateResponse) {
            publicKeyResponse = (PublicKeyCreateResponse) response;
         } else {
            publicKeyResponse = null;
         }

         String responseJson;
         if (publicKeyResponse != null) {
            responseJson = publicKeyResponse.responseJson;
         } else {
            responseJson = null;
         }

         ((PasskeyBridge) this.first).mainHandler.post(new CreatedReplyTask(responseJson, (PendingReply) this.second));
         break;
      }
      }

   }

   @Override
   public PendingResult createEvents(EventQuery query, EventOptions options) {
      return new ComposedValue(((Source) this.first).createEvents(query, options), (List) this.second, 12, false);
   }

   /**
    * Tag 22 uses the "flutter/platform_views_2" channel with the binary method codec, and any
    * other tag uses "flutter/localization" with the text codec. The handler is built around this
    * instance and attached after the channel is stored in first.
    */
   public MixedHandler(MessengerHost messenger, int type) {
      this.type = type;
      switch(type) {
      case 22: {
         PlatformViewsHandler handler = new PlatformViewsHandler(16, this);
         PlatformChannel channel = new PlatformChannel(messenger, "flutter/platform_views_2", BinaryMethodCodec.shared, null);
         this.first = channel;
         channel.setHandler(handler);
         break;
      }
      default: {
         CaseHandler handler = new CaseHandler(16, this);
         PlatformChannel channel = new PlatformChannel(messenger, "flutter/localization", TextMethodCodec.shared, null);
         this.first = channel;
         channel.setHandler(handler);
      }
      }

   }

   @Override
   public String toString() {
      switch(this.type) {
      case 6:
         return ((HashMap) this.first).toString();
      case 24:
         String text = "[ ";
         if (this.first != null) {
            for(int i = 0; i < 9; ++i) {
               StringBuilder builder = Strings.builderOf(text);
               builder.append(((Matrix3) this.first).values[i]);
               builder.append(" ");
               text = builder.toString();
            }
         }

         text = text + "] " + this.first;
         return text;
      default:
         return super.toString();
      }
   }

   /**
    * Always tag 14, the role used by dispatchKeyEvent: the combiner goes into second and the key
    * channel into first.
    */
   public MixedHandler(KeyEventChannel channel) {
      this.type = 14;
      this.second = new CharacterCombiner(2);
      this.first = channel;
   }

   /**
    * Always tag 29, the role used by migratePreferences. The new store is opened now, while the
    * legacy store sits behind a lazy loader that runs only when migratePreferences needs it.
    */
   public MixedHandler(Context context) {
      this.type = 29;
      SharedPreferences preferences = context.getSharedPreferences("com_revenuecat_purchases_preferences", Context.MODE_PRIVATE);
      ContextTask loader = new ContextTask(context, 3);
      SyncLazy legacyPreferences = new SyncLazy(loader);
      this.first = preferences;
      this.second = legacyPreferences;
   }

   /**
    * Takes second before first; the marker argument is not used.
    */
   public MixedHandler(Object second, Object first, int type, boolean marker) {
      this.type = type;
      this.second = second;
      this.first = first;
   }

   public MixedHandler(Object first, int type, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   /**
    * Both slots stay null; only the tag is set.
    */
   public MixedHandler(int type, boolean marker) {
      this.type = type;
   }

   /**
    * Always tag 21. The group is copied through ListSnapshots.copyOf, while the indices array is
    * stored as passed.
    */
   public MixedHandler(ItemGroup group, int[] indices) {
      this.type = 21;
      this.first = ListSnapshots.copyOf(group);
      this.second = indices;
   }
}
