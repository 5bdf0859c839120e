/*
 * Implements many unrelated callback and helper interfaces on one class, using an int kind fixed
 * at construction and one Object value whose type each method assumes. Most methods cast value
 * straight to the type they need, so a holder is usable only through the methods that match how it
 * was built; any other method fails at its cast when value holds a different type. Only the int
 * constructor, perform and toString branch on kind. The constructors fill value with a collection,
 * a decoder, a transform chain, a rewindable stream, shared preferences or a caller-given object,
 * and setBreadcrumbHandler can replace it later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment;
import ir.elrira.hamrahads.listener.InitializationListener;
import ir.elrira.hamrahads.model.error.HamrahAdsError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedHolder implements ViewCommand, InitializationListener, EventReceiver, BreadcrumbRegistry,
      MenuHoverListener, InsetsListener, StreamRewinder, BoundsCallback, NeighborSource, ValueSupplier, PageListener,
      ArgumentVisitor, ProgressListener, LoaderFactory, SelectionListener, StateChangeListener {
   /**
    * Built through the (int, boolean) constructor, so its value stays null; the next three use
    * kind 2, which makes toString return their label string.
    */
   public final static TypedHolder DEFAULT_VARIANT = new TypedHolder(1, false);
   public final static TypedHolder TINK_VARIANT = new TypedHolder(2, "TINK");
   public final static TypedHolder CRUNCHY_VARIANT = new TypedHolder(2, "CRUNCHY");
   public final static TypedHolder NO_PREFIX_VARIANT = new TypedHolder(2, "NO_PREFIX");
   /**
    * One shared instance is placed in every TransformChain that the int constructor's default
    * branch builds.
    */
   public static final LevelTransform DEFAULT_TRANSFORM = new LevelTransform(5);
   /**
    * Chooses the branch taken in the int constructor, perform and toString; the other methods
    * ignore it.
    */
   public final int kind;
   /**
    * Not final: setBreadcrumbHandler overwrites it, and onEvent reads whatever was stored last.
    */
   public Object value;

   /**
    * Kinds 12, 13, 24 and 9 get empty collections, kind 10 gets the ServiceApi that convertSamples
    * decodes with, and every other kind, including 2 and 19, gets a transform chain.
    */
   public TypedHolder(int i) {
      this.kind = i;
      switch (kind) {

         // Kind 12 creates the ArrayDeque that obtainBuffer and releaseBuffer lock on and use as a
         // buffer pool.
         case 12:
            value = new ArrayDeque();
            break;
         case 13:
            value = new ArrayList();
            break;
         case 24:
            value = new LinkedHashSet();
            break;
         case 9:
            value = new HashSet();
            break;
         case 10:
            this.value = new ServiceApi(20, GaloisFields.DEFAULT);
            break;

         default:
            TransformMode mode = TransformMode.DEFAULT;
            // Chain order is Transforms.BASE first, then the shared DEFAULT_TRANSFORM.
            Transform[] transforms = {Transforms.BASE, DEFAULT_TRANSFORM};
            TransformChain chain = new TransformChain(transforms);
            Charset charset = Encodings.DEFAULT_CHARSET;
            value = chain;
            break;
      }
   }

   /**
    * Stores obj as given; the matching methods cast it later, so its type must fit them.
    */
   public TypedHolder(int i, Object obj) {
      this.kind = i;
      this.value = obj;
   }

   /**
    * Argument order differs from the (int, Object) constructor: the object comes first and the
    * kind second, and only target is kept as value.
    */
   public TypedHolder(Object target, int kind, Object extra) {
      this.kind = kind;
      this.value = target;
   }

   /**
    * Kind 15: cleanup and rewindAndGet expect the RewindableStream built here.
    */
   public TypedHolder(InputStream inputStream, BytePool pool) {
      this.kind = 15;
      RewindableStream reader = new RewindableStream(inputStream, pool);
      this.value = reader;
      // Marking right after wrapping makes the reset point the start of the stream, with 5242880
      // passed as the mark limit; rewindAndGet resets to this point.
      reader.mark(5242880);
   }

   /**
    * Kind 26: opens private preferences (mode 0) and uses a marker file in the no-backup
    * directory, which the platform does not restore from backup. The marker is created only when
    * it is missing, and the preferences are cleared only by the call that creates it and finds
    * them non-empty.
    */
   public TypedHolder(Context context) {
      this.kind = 26;
      SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.value = sharedPreferences;
      File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
      if (!file.exists()) {
         try {
            if (file.createNewFile()) {
               boolean isEmpty;
               // Locks on this, the same monitor the synchronized clearPreferences uses, so the
               // emptiness check does not interleave with a clear.
               synchronized (this) {
                  isEmpty = sharedPreferences.getAll().isEmpty();
               }
               if (!isEmpty) {
                  clearPreferences();
               }
            }
         } catch (IOException e) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               e.getMessage();
            }
         }
      }
   }

   /**
    * Leaves value null; the boolean is not stored.
    */
   public TypedHolder(int i, boolean z) {
      this.kind = i;
   }

   /**
    * Copies every bundle key into a nested object via bundle.get. For example, name "open" with a
    * bundle holding id=3 gives {"name":"open","parameters":{"id":3}}. JSONObject.put throws
    * JSONException for NaN or infinite numbers, and onEvent then drops the event.
    */
   public static String eventToJson(String str, Bundle bundle) throws JSONException {
      JSONObject jSONObject = new JSONObject();
      JSONObject jSONObject2 = new JSONObject();
      for (String str2 : bundle.keySet()) {
         jSONObject2.put(str2, bundle.get(str2));
      }
      jSONObject.put("name", str);
      jSONObject.put("parameters", jSONObject2);
      return jSONObject.toString();
   }

   /**
    * Returning null means nested annotation arguments are not visited.
    */
   @Override
   public ArgumentVisitor visitAnnotation(ClassDescriptor classDescriptor, Name name) {
      return null;
   }

   /**
    * Value must be the Resources used to open the asset descriptors passed through the loader.
    */
   @Override
   public DataLoader build(TaskQueue taskQueue) {
      return new AssetFileLoader((Resources) value, taskQueue.q(Uri.class, AssetFileDescriptor.class));
   }

   /**
    * Removes only callbacks posted with this menu as token, which cancels the delayed hover task
    * that onHoverEnter scheduled for it.
    */
   @Override
   public void onHoverExit(MenuModel menu, MenuItem menuItem) {
      ((CascadingPopup) value).hoverHandler.removeCallbacksAndMessages(menu);
   }

   /**
    * Returns value itself; the cast only checks that it is a SuppliedValue.
    */
   @Override
   public Object apply() {
      return (SuppliedValue) value;
   }

   /**
    * Pairs with the stream constructor; after release the stream should not be rewound again.
    */
   @Override
   public void cleanup() {
      RewindableStream stream = ((RewindableStream) value);
      stream.release();
   }

   /**
    * Both branches request the page after the current one, read from the view argument: current
    * item 3 asks for 4. The move is made only when the kind 19 pager allows user input, or when
    * the default target's Q flag is set, yet true is returned even when nothing moves.
    */
   @Override
   public boolean perform(View view) {
      switch (kind) {
         case 19:
            com.alirezabdn.whyfinal.widget.g pagerView = (com.alirezabdn.whyfinal.widget.g) view;
            com.alirezabdn.whyfinal.widget.d accessibility = (com.alirezabdn.whyfinal.widget.d) value;
            int currentItem = pagerView.getCurrentItem() + 1;
            SwipeableViewPager swipeableViewPager = accessibility.d;
            if (swipeableViewPager.isUserInputEnabled()) {
               swipeableViewPager.setCurrentItemInternal(currentItem, true);
            }
            return true;
         default:
            ViewPager2 viewPager2 = (ViewPager2) view;
            MessageQueueOwner messageQueueOwner = (MessageQueueOwner) value;
            int currentItem2 = viewPager2.getCurrentItem() + 1;
            ViewPager2 targetPager = (ViewPager2) messageQueueOwner.target;
            if (targetPager.Q) {
               targetPager.c(currentItem2);
            }
            return true;
      }
   }

   /**
    * For each supertype of obj's type constructor, takes the original of the referenced
    * classifier, keeps it only if it is a CoroutineContextImpl, maps it through the
    * DescriptorMapper and drops null results. The output follows supertype order and may be
    * shorter than it, or empty.
    */
   @Override
   public Iterable neighbors(Object obj) {
      DescriptorMapper mapper = (DescriptorMapper) value;
      Collection<?> supertypes = ((CoroutineContextImpl) obj).typeConstructor().supertypes();
      // Calling getClass fails fast with NullPointerException if supertypes is null.
      supertypes.getClass();
      Iterable<ClassifierDescriptor> iterable = (Iterable) supertypes;
      ArrayList arrayList = new ArrayList();
      for (ClassifierDescriptor classifierDescriptor : iterable) {
         ClassifierRef declared = classifierDescriptor.l().a();
         Descriptor descriptor = null;
         ClassifierRef original;
         if (declared != null) {
            original = declared.original();
         } else {
            original = null;
         }
         CoroutineContextImpl context;
         if (original instanceof CoroutineContextImpl) {
            context = (CoroutineContextImpl) original;
         } else {
            context = null;
         }
         if (context != null) {
            descriptor = mapper.map(context);
         }
         if (descriptor != null) {
            arrayList.add(descriptor);
         }
      }
      return arrayList;
   }

   /**
    * Resets to the mark set in the constructor and returns the same stream, so callers reread from
    * the start.
    */
   @Override
   public Object rewindAndGet() {
      RewindableStream stream = ((RewindableStream) value);
      stream.reset();
      return stream;
   }

   /**
    * Vertical child bounds include margins: a decorated top of 100 with a top margin of 8 gives a
    * start of 92.
    */
   @Override
   public int getChildStart(View view) {
      ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
      return ((androidx.recyclerview.widget.j)
            value).getDecoratedTop(view) - ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
   }

   @Override
   public int getParentStart() {
      // Parent start and end are the padded content edges, so they can be compared directly with
      // getChildStart and getChildEnd.
      return ((androidx.recyclerview.widget.j) value).getPaddingTop();
   }

   @Override
   public void setBreadcrumbHandler(BreadcrumbSink globalParams) {
      // Passing null makes later onEvent calls do nothing.
      value = globalParams;
   }

   @Override
   public void onStateChanged(int i) {
   }

   /**
    * Clears every pending hover callback (a null token matches all), then finds the menu's
    * position in showingMenus by identity. If the menu is not showing, nothing is posted.
    * Otherwise a HoverRunnable for the menu and the one after it (null when it is last) is posted
    * 200 ms after the current uptime, with the menu as token so onHoverExit can cancel it.
    */
   @Override
   public void onHoverEnter(MenuModel menu, MenuEntry item) {
      CascadingPopup popup = (CascadingPopup) value;
      popup.hoverHandler.removeCallbacksAndMessages(null);
      ArrayList arrayList = popup.showingMenus;
      int size = arrayList.size();
      int i = 0;
      while (true) {
         if (i >= size) {
            i = -1;
            break;
         } else if (menu == ((ShowingMenu) arrayList.get(i)).menu) {
            break;
         } else {
            i++;
         }
      }
      if (i == -1) {
         return;
      }
      ShowingMenu nextMenu = null;
      int i2 = i + 1;
      if (i2 < arrayList.size()) {
         nextMenu = (ShowingMenu) arrayList.get(i2);
      }
      popup.hoverHandler.postAtTime(new HoverRunnable(this, nextMenu, item, menu, 0), menu,
            SystemClock.uptimeMillis() + 200);
   }

   @Override
   public void onSelected(int i) {
   }

   @Override
   public int getParentEnd() {
      androidx.recyclerview.widget.j layoutManager = (androidx.recyclerview.widget.j) value;
      // Example: a height of 1000 with a bottom padding of 24 gives an end of 976.
      return layoutManager.getHeight() - layoutManager.getPaddingBottom();
   }

   @Override
   public void onProgress(int i, float f) {
   }

   @Override
   public void teardown() {
   }

   @Override
   public String toString() {
      // Kind 2 holds its label string, as in the three named variants.
      switch (kind) {
         case 2:
            return (String) value;
         default:
            return super.toString();
      }
   }

   /**
    * Stores header fields by argument name, and only when the value has the expected type. "k" is
    * looked up in HeaderKind.BY_ID, with an id missing from the table becoming UNKNOWN; "mv" takes
    * an int array, "xs" a non-empty string and "xi" an Integer. Other names, and values of the
    * wrong type, leave the collector unchanged.
    */
   @Override
   public void visit(Name name, Object obj) {
      HeaderCollector collector = (HeaderCollector) value;
      String b = name.b();
      if ("k".equals(b)) {
         if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            HeaderKind headerKind = (HeaderKind) HeaderKind.BY_ID.get(intValue);
            if (headerKind == null) {
               headerKind = HeaderKind.UNKNOWN;
            }
            collector.headerKind = headerKind;
         }
      } else if ("mv".equals(b)) {
         if (obj instanceof int[]) {
            collector.metadataVersion = (int[]) obj;
         }
      } else if ("xs".equals(b)) {
         if ((obj instanceof String) && !((String) obj).isEmpty()) {
            collector.extraString = (String) obj;
         }
      } else if ("xi".equals(b)) {
         if (obj instanceof Integer) {
            collector.extraInt = (Integer) obj;
         }
      } else {
         "pn".equals(b);
      }
   }

   @Override
   public int getChildEnd(View view) {
      ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
      // Mirror of getChildStart: decorated bottom plus bottom margin.
      return ((androidx.recyclerview.widget.j)
            value).getDecoratedBottom(view) + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
   }

   @Override
   public void visitClassLiteral(Name name, ClassLiteral classLiteral) {
   }

   /**
    * Only "d1" and "d2" arrays are collected, through StringArrayVisitor with 0 or 1 to tell them
    * apart; returning null skips any other array.
    */
   @Override
   public ArrayArgumentVisitor visitArray(Name name) {
      String b = name.b();
      if ("d1".equals(b)) {
         return new StringArrayVisitor(this, 0);
      }
      if ("d2".equals(b)) {
         return new StringArrayVisitor(this, 1);
      }
      return null;
   }

   @Override
   public void visitEnum(Name name, ClassDescriptor classDescriptor, Name name2) {

   }

   @Override
   public void onEvent(String str, Bundle bundle) {
      // With no sink set, the event is silently ignored.
      BreadcrumbSink globalParams = (BreadcrumbSink) value;
      if (globalParams != null) {
         try {
            String jsonString = eventToJson(str, bundle);
            // The JSON is prefixed with "$A$:" and timestamped in milliseconds relative to
            // reporter.startTime, then handed to the worker as a BreadcrumbTask rather than
            // written on the calling thread.
            String concat = "$A$:".concat(jsonString);
            CrashReporter reporter = globalParams.reporter;
            reporter.getClass();
            long currentTimeMillis = System.currentTimeMillis() - reporter.startTime;
            ((TaskWorker) reporter.workers.delegate).submit(
                  new BreadcrumbTask(reporter, currentTimeMillis, concat, 0));
         } catch (JSONException unused) {
         }
      }
   }

   @Override
   public void onSuccess() {
      ((PostDelayedCallbackHolder) value).invoke();
   }

   @Override
   public View getChildAt(int i) {
      return ((androidx.recyclerview.widget.j) value).getChildAt(i);
   }

   @Override
   public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
      // The stored insets are updated, drawing is re-enabled and a relayout is requested only when
      // the insets differ from the stored ones. willNotDraw is cleared when a top inset exists or
      // a background is set. The insets are returned unchanged.
      InsetsImpl minutesIterator = insets.impl;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) value;
      if (!Objects.equals(coordinatorLayout.M, insets)) {
         coordinatorLayout.M = insets;
         boolean hasTopInset = insets.getTopInset() > 0;
         coordinatorLayout.N = hasTopInset;
         coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);

         if (!minutesIterator.isConsumed()) {
            int childCount = coordinatorLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
               View childAt = coordinatorLayout.getChildAt(i);
               WeakHashMap animatorMap = ViewCompatHelper.ANIMATOR_MAP;
               if (childAt.getFitsSystemWindows()
                     && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null
                     && minutesIterator.isConsumed()) {
                  break;
               }
            }
         }
         coordinatorLayout.requestLayout();
      }
      return insets;
   }

   /**
    * Picks the format from the content type, or from the URL path with its query removed at the
    * first '?'. Zip types or ".lottie" mean ZIP, checked first; gzip types or ".tgs" mean GZIP;
    * anything else, including a null content type, means JSON. For example, "a/b.tgs?v=2" sent as
    * application/octet-stream is parsed as GZIP. With a cacheKey, the stream is first written to a
    * temp cache file and parsed from that file.
    */
   public LoadResult parseAnimation(Context context, String url, InputStream stream, String contentType,
         String cacheKey) throws IOException {
      FileExtension extension;
      if (contentType == null) {
         contentType = "application/json";
      }
      LoadResult result = null;
      NetworkCache cache = (NetworkCache) value;
      if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip")
            && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(
            ".lottie")) {
         if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
               && !url.split("\\?")[0].endsWith(".tgs")) {
            LottieLog.debug();
            extension = FileExtension.JSON;
            if (cacheKey != null) {
               File cacheFile = cache.writeTempCacheFile(url, stream, extension);
               result =
                     CompositionFactory.fromJsonStream(new FileInputStream(cacheFile.getAbsolutePath()), url);
            } else {
               result = CompositionFactory.fromJsonStream(stream,
                     null);
            }
         } else {
            LottieLog.debug();
            extension = FileExtension.GZIP;
            if (cacheKey != null) {
               result = CompositionFactory.fromJsonStream(new GZIPInputStream(
                     new FileInputStream(cache.writeTempCacheFile(url, stream, extension))), url);
            } else {
               result = CompositionFactory.fromJsonStream(new GZIPInputStream(stream), null);
            }
         }
      } else {
         LottieLog.debug();
         extension = FileExtension.ZIP;
         if (cacheKey != null) {
            File cacheFile = cache.writeTempCacheFile(url, stream, extension);
            result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(cacheFile)), url);
         } else {
            result = CompositionFactory.fromZipStream(context, new ZipInputStream(stream), null);
         }
      }
      // Only a successful cached parse renames the temp file to its final name by removing
      // ".temp"; a failed parse keeps the temp name. A failed rename only logs a warning, and the
      // result is still returned.
      if (!(cacheKey == null || result.value == null)) {
         String fileName = NetworkCache.filenameForUrl(url, extension, true);
         File file = new File(cache.cacheDir(), fileName);
         boolean renameTo = file.renameTo(new File(file.getAbsolutePath().replace(".temp", "")));
         File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
         file2.toString();
         LottieLog.debug();
         if (!renameTo) {
            LottieLog.warning("Unable to rename cache file " + file.getAbsolutePath() + " " +
                  "to " + file2.getAbsolutePath() + ".");
         }
      }
      return result;
   }

   /**
    * Reuses a pooled buffer when one is available, otherwise allocates one; locking the deque
    * keeps it consistent with releaseBuffer across threads.
    */
   public ReusableBuffer obtainBuffer() {
      synchronized ((ArrayDeque) value) {
         ReusableBuffer requestBackgroundValue =
               (ReusableBuffer) ((ArrayDeque) value).poll();

         return requestBackgroundValue != null ? requestBackgroundValue : new ReusableBuffer();
      }
   }

   public void releaseBuffer(ReusableBuffer buffer) {
      synchronized ((ArrayDeque) value) {
         // The pool keeps at most 10 buffers; a buffer released when 10 are already held is not
         // kept.
         if (((ArrayDeque) value).size() < 10) {
            ((ArrayDeque) value).offer(buffer);
         }
      }
   }

   // Mode 0 corrects all codewords; otherwise only every second one, picked by mode.
   public void convertSamples(
         byte[] bytes, int start, int dataCount, int ecCount, int mode) throws CorruptionException {
      // Example: with dataCount 4, ecCount 2 and mode 1, total is 6 and divisor 2, so bytes at
      // offsets 0, 2 and 4 fill a 3-slot array decoded with 1 error-correction codeword; mode 2
      // takes offsets 1, 3 and 5. Masking with 0xFF turns signed bytes into values from 0 to 255.
      int total = dataCount + ecCount;
      int divisor = mode == 0 ? 1 : 2;
      int[] codewords = new int[total / divisor];
      for (int index = 0; index < total; index++) {
         if (mode == 0 || index % 2 == mode - 1) {
            codewords[index / divisor] = bytes[index + start] & 0xFF;
         }
      }
      try {
         ServiceApi decoder = (ServiceApi) value;
         decoder.decode(codewords, ecCount / divisor);
      } catch (DecodingException e) {
         // The decoder's exception is turned into CorruptionException, and bytes is left
         // unmodified because write-back happens only after decoding succeeds.
         throw CorruptionException.instance();
      }
      // Only data positions are written back; error-correction bytes in the array keep their input
      // values.
      for (int index = 0; index < dataCount; index++) {
         if (mode == 0 || index % 2 == mode - 1) {
            bytes[index + start] = (byte) codewords[index / divisor];
         }
      }
   }

   public synchronized void clearPreferences() {
      SharedPreferences sharedPreferences = (SharedPreferences) value;
      // commit applies the clear synchronously before returning.
      sharedPreferences.edit().clear().commit();
   }

   @Override
   public void onError(HamrahAdsError error) {
      error.getClass();
      String description = error.getDescription();
      // A null description is replaced by a fixed fallback message before it is passed to
      // HomeFragment.
      HomeFragment.onAdsInitFailed(description != null ? description : "Unknown error occurred while initializing HamrahAds.");
   }
}
