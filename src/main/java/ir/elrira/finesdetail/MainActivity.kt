/*
 * Hosts the app's fragment navigation inside one container and keeps the toolbar and navigation
 * drawer in step with whichever fragment is on top. onCreate sets up back handling, the drawer and
 * a version check, then starts the root fragment before routing the launch intent and any push, so
 * screens opened from them land above splash or home. onNewIntent repeats the intent and push
 * routing for links that arrive later. All fragment moves go through the base class's start,
 * startWithPopTo, pop and popAll, and onTopFragmentChanged reacts to each new top by setting the
 * icon, title and drawer lock.
 */
package ir.elrira.finesdetail

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.google.android.ump.UserMessagingPlatform

import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.core.domain.AppLanguagePolicy
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment
import ir.elrira.finesdetail.databinding.ActivityMainBinding
import ir.elrira.finesdetail.core.presentation.extension.bottom_sheet.handleCallCenter
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment
import ir.elrira.finesdetail.rules.presentation.RulesFragment
import ir.elrira.finesdetail.splash.SplashFragment
import ir.elrira.finesdetail.ui.base.BaseActivity
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.base.KhalafiPlusApplication
import ir.elrira.finesdetail.ui.dialogs.LogoutDialog
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollDocUploadImageFragment
import ir.elrira.pishkhansdk.helper.PaymentHelper
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxFileRegistrationRequest
import ir.elrira.pishkhansdk.ui.fragments.WalletFragment
import ir.elrira.pushsdk.model.action.TargetedClassAction
import ir.elrira.versioncontrol.VersionControlCore
import ir.elrira.whygoogle.fragment.WhyGoogleFragment

import java.util.Locale

import unnamed.BackPressedCallback
import unnamed.CommonFunctions
import unnamed.ContextHolder
import ir.elrira.pishkhancore.model.AppExtraInfo as ExtraInfo
import ir.elrira.finesdetail.ui.dialogs.ChooseLanguageDialog as LanguagePickerDialog
import unnamed.onTargetFoundPaymentResult

class MainActivity : BaseActivity<ActivityMainBinding>(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the callback shows a toast only when the notification
     * permission is granted, and a denial does nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(this, "دسترسی به اعلان ها داده شد.", Toast.LENGTH_SHORT).show()
            }
        }
    val TAG = "khalafiPLusTag"

    /**
     * Routes a returning payment deep link by substring tests on the whole URI string, so query
     * order does not matter. For example, a URI holding isBill=true and status=Unpaid only shows a
     * toast, and isBill=true with any other status opens payment history. A URI without
     * isBill=true goes to PishkhanSDK to resolve the paid service. An intent with no data is
     * ignored.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return

        intent.data?.let { data ->
            val dataString = data.toString()
            if (dataString.contains("isBill=true") && dataString.contains("status=Unpaid")){
                Toast.makeText(this, "پرداخت لغو شد", Toast.LENGTH_SHORT).show()
            }
            else{
                if (dataString.contains("isBill=true") && !dataString.contains("status=Unpaid")){
                    val fragment = PaymentHistoryFragment()
                    val title = resources.getString(R.string.tv_menu_payment_history)
                    fragment.pageTitle = title
                    fragment.shouldAttach = true
                    // HomeFragment is passed as the class to pop to before the history page is
                    // started.
                    startWithPopTo(fragment, HomeFragment::class.java)
                }else{
                    // The callback receives the SDK's result model and service name, and the
                    // model's concrete type picks the screen to open.
                    PishkhanSDK.userPaymentIsSuccessful(intent){ resultModel, serviceName ->
                        if (intent.data.toString().contains("isBill=true")) {
                            val fragment = PaymentHistoryFragment()
                            val title = resources.getString(R.string.tv_menu_payment_history)
                            fragment.pageTitle = title
                            fragment.shouldAttach = true
                            startWithPopTo(fragment, HomeFragment::class.java)
                        } else if (resultModel is CarAnnualTaxFileRegistrationRequest.Output) {
                            // A tax file registration continues to an image upload step, so the
                            // invoice is fetched by purchase key to read its MobileNumber query
                            // parameter; if no parameter has that key the field stays null.
                            PaymentHelper.getInvoiceInfo(resultModel.purchaseKey) { output ->
                                val fragment = AnnualTollDocUploadImageFragment()
                                fragment.mobileNumber = output.query.parameters
                                    .firstOrNull { it.key == "MobileNumber" }?.value
                                fragment.carAnnualTaxFileRegistrationRequestOutput = resultModel
                                start(fragment)
                            }
                        } else {
                            // Any other result is turned into a fragment by
                            // onTargetFoundPaymentResult.
                            start(onTargetFoundPaymentResult(resultModel, serviceName, resources))
                        }
                    }

                }
            }
        }
    }

    /**
     * Opens a fragment named in a push notification's serialized extra, but only once HomeFragment
     * is on top. The runnable checks every 100 ms and reposts itself until that happens, then
     * starts the target a single time. An intent without the extra does nothing.
     */
    private fun handlePush(intent: Intent?) {
        intent?.let { notificationIntent ->
            notificationIntent.getSerializableExtra("TARGETED_CLASS_PROPERTIES_TAG")?.let { extra ->
                val targetedClassModel = extra as TargetedClassAction.Model
                try {
                    // Waits until the home page is on top before opening the pushed page
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            if (getTopFragment() is HomeFragment) {
                                try {
                                    // The class named in the push needs a public no-argument
                                    // constructor. Classes that are not BaseFragment are never
                                    // constructed.
                                    val target = Class.forName(targetedClassModel.className, false, classLoader)
                                        .takeIf { BaseFragment::class.java.isAssignableFrom(it) }
                                        ?.getConstructor()?.newInstance()
                                    // newInstance returns an untyped object, so this check narrows
                                    // it for start. A missing class, a missing constructor or a
                                    // throwing constructor lands in the catch below, and nothing
                                    // is opened.
                                    if (target is BaseFragment<*>) {
                                        start(target)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                handler.postDelayed(this, 100L)
                            }
                        }
                    }, 100L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Connects the menu toggle to the drawer; syncState after addDrawerListener makes the
     * indicator match the drawer's current open or closed state.
     */
    private fun initNavDrawer() {
        accessViews {
            val binding = this
            val drawerLayout = binding.drawerLayout
            val toggle = ActionBarDrawerToggle(
                this@MainActivity,
                drawerLayout,
                R.string.nav_open,
                R.string.nav_close
            )
            drawerLayout.addDrawerListener(toggle)
            toggle.syncState()
            val navigationView = binding.navigationView
            // The language item is hidden unless the language policy for the fixed category string
            // allows a choice; showLanguagePicker checks the same policy again.
            navigationView.menu.findItem(R.id.menu_choose_language)?.isVisible =
                AppLanguagePolicy("myket").canChooseLanguage
            navigationView.setNavigationItemSelectedListener(this@MainActivity)
        }
    }

    /**
     * Runs the action for the tapped drawer item and then closes the drawer for every item.
     * Returning false tells NavigationView not to mark the item as selected, so no entry stays
     * highlighted.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        accessViews {
            val binding = this
            when (item.itemId) {
                R.id.menu_choose_language -> showLanguagePicker()
                R.id.menu_privacy_policy -> UserMessagingPlatform.showPrivacyOptionsForm(this@MainActivity) { }
                R.id.menu_in_app_rate -> registerRateAndComment()
                R.id.menu_call_center -> handleCallCenter(this@MainActivity)
                R.id.menu_wallet -> start(WalletFragment(getString(R.string.charge_wallet)))
                R.id.menu_rules -> {
                    val fragment = RulesFragment()
                    // The cast needs the menu title to be a plain String; a styled CharSequence
                    // title would not cast.
                    fragment.pageTitle = item.title as String
                    fragment.shouldAttach = true
                    start(fragment)
                }
                R.id.menu_intro_to_friends -> shareApp(this@MainActivity)
                R.id.menu_logout -> LogoutDialog(this@MainActivity) {
                    // After the SDK logout completes, the activity finishes and relaunches itself.
                    // The new instance has no saved state, so handleFragment picks the root
                    // fragment again from the stored phone number.
                    PishkhanSDK.logout {
                        finish()
                        startActivity(Intent(this@MainActivity, MainActivity::class.java))
                    }
                }.show()
                R.id.menu_transaction_history -> {
                    val fragment = PaymentHistoryFragment()
                    fragment.pageTitle = item.title as String
                    fragment.shouldAttach = true
                    start(fragment)
                }
            }
            binding.drawerLayout.closeDrawers()
        }
        return false
    }

    /**
     * Clears the back stack and starts home as the new root, with back-arrow mode and drawer
     * locking both turned off so the toolbar shows the logo and menu icon.
     */
    fun generalAppInfoInitialization() {
        popAll()
        val homeFragment = HomeFragment()
        homeFragment.shouldAttach = false
        homeFragment.shouldNavDrawerLocked = false
        start(homeFragment)
    }

    /**
     * Supplies the view binding inflater the base activity uses to build its layout.
     */
    override fun getBinder(): (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    override fun initialize() {}

    /**
     * The view into which the base class's fragment transactions place fragments.
     */
    override fun getContainerId() = R.id.activityFragmentContainerFl

    /**
     * Acts only on first creation; after recreation the restored fragment stack is kept as is. A
     * missing or empty stored phone number starts splash without back-arrow mode; any other value
     * starts home.
     */
    private fun handleFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        if (General.getUserPhoneNumber().isNullOrEmpty())
            start(SplashFragment().also {
                it.shouldAttach = false
            })
        else start(HomeFragment())
    }

    /**
     * Asks the version-control library to check for a newer release. It identifies the app by
     * fixed name and category strings and passes the SDK token, read at call time, as extra info.
     */
    private fun checkVersion() {
        VersionControlCore.getInstance(ContextHolder.context)
            .setApplicationName("VasHookTrafficFinesInquiry")
            .setCategoryName("myket")
            .setExtraInfo(ExtraInfo(PishkhanSDK.pishkhanToken))
            .checkForNewVersion(this@MainActivity)
    }

    /**
     * Ties the back callback to this activity's lifecycle, so the dispatcher drops it when the
     * activity is destroyed.
     */
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackCallback()
        // Forces light mode for the whole process, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initNavDrawer()
        // Payment deep links are handled after the root fragment is started, and only on first
        // creation. A push waits for home instead, so it runs after handleFragment.
        checkVersion()
        handleFragment(savedInstanceState)
        if (intent != null && savedInstanceState == null) handleIntent(intent)
        handlePush(intent)
        getNotificationPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Before routing, the application's API object gets a fresh status handler from
     * handleApiRequestsStatus; if pishkhanApi is null the assignment is skipped. Unlike onCreate,
     * no saved-state check applies here, so every new intent is routed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (application as KhalafiPlusApplication).apply {
            pishkhanApi?.commonCallStatus = handleApiRequestsStatus()
        }
        handleIntent(intent)
        handlePush(intent)
    }

    /**
     * Restyles the toolbar for each new top fragment. Wallet and service pages get a back arrow:
     * wallet pops, and service pages use their own back handling. For other BaseFragment pages,
     * shouldAttach chooses between back arrow with title and logo with menu icon. Whatever branch
     * ran, the final lock call leaves the drawer usable only on HomeFragment.
     */
    override fun onTopFragmentChanged(topFragment: WhyGoogleFragment<*>) {
        super.onTopFragmentChanged(topFragment)
        accessViews {
            val binding = this
            val navigationView = binding.navigationView
            val drawerLayout = binding.drawerLayout
            val titleTv = binding.titleTv
            val logoView = binding.logoView
            val menuIv = binding.menuIv
            if (topFragment is WalletFragment) {
                logoView.visibility = View.INVISIBLE
                titleTv.text = getString(R.string.tv_menu_wallet)
                titleTv.visibility = View.VISIBLE
                menuIv.setImageResource(R.drawable.ic_back)
                menuIv.setOnClickListener { pop() }
            } else if (topFragment is PishkhanServicesBaseFragment) {
                logoView.visibility = View.INVISIBLE
                titleTv.visibility = View.VISIBLE
                menuIv.setImageResource(R.drawable.ic_back)
                menuIv.setOnClickListener { topFragment.onBackPressed() }
            } else if (topFragment is BaseFragment<*>) {
                drawerLayout.setDrawerLockMode(
                    if (topFragment.shouldNavDrawerLocked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    else DrawerLayout.LOCK_MODE_UNLOCKED,
                    navigationView
                )
                if (topFragment is HomeFragment) {
                    // Home is forced out of back-arrow mode whatever value it was started with, so
                    // it always shows the logo and menu icon.
                    topFragment.shouldAttach = false
                }
                if (topFragment.shouldAttach) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView)
                    logoView.visibility = View.INVISIBLE
                    titleTv.visibility = View.VISIBLE
                    menuIv.setImageResource(R.drawable.ic_back)
                } else {
                    logoView.visibility = View.VISIBLE
                    titleTv.visibility = View.GONE
                    menuIv.setImageResource(R.drawable.ic_menu)
                }
                // The listener reads shouldAttach at click time, so a later change on the fragment
                // switches what the icon does but not its image.
                menuIv.setOnClickListener {
                    if (topFragment.shouldAttach) {
                        topFragment.onBackPressed()
                    } else {
                        drawerLayout.openDrawer(GravityCompat.START)
                    }
                }
            }
            drawerLayout.setDrawerLockMode(
                if (topFragment !is HomeFragment) DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                else DrawerLayout.LOCK_MODE_UNLOCKED,
                navigationView
            )
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 on. There, the request is
     * launched when the permission is not granted and the system suggests no rationale, so a user
     * who has already denied once is not asked again from here.
     */
    private fun getNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted, request the permission
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Opens the rating or review screen for the store label chosen below; an unmatched label does
     * nothing. The tested value is a constant, so only the second case can match. Each branch
     * catches its own launch failure, prints the stack trace and calls an empty fallback.
     */
    private fun registerRateAndComment() {
        // Maps the build's market flavor to the store used for rating
        val market = when {
            "myket".contains("bazaar") -> "cafebazaar"
            "myket".contains("myket") -> "myket"
            "myket".contains("playstore") -> "playstore"
            "myket".contains("galaxystore") -> "galaxystore"
            else -> ""
        }
        when (market.lowercase(Locale.ROOT)) {
            "cafebazaar" -> {
                val onFailure = {}
                try {
                    // ACTION_EDIT with the store's package set targets that app directly; if it is
                    // not installed, startActivity throws ActivityNotFoundException, which the
                    // catch absorbs.
                    val intent = Intent(Intent.ACTION_EDIT)
                    intent.data = Uri.parse("bazaar://details?id=" + "ir.elrira.finesdetail")
                    intent.setPackage("com.farsitel.bazaar")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailure()
                }
            }
            "myket" -> {
                val onFailure = {}
                try {
                    val myketAddress = "myket://comment?id=" + "ir.elrira.finesdetail"
                    val myketIntent = Intent()
                    myketIntent.action = Intent.ACTION_VIEW
                    myketIntent.data = Uri.parse(myketAddress)
                    // No package is set, so any app that handles this scheme may open it; with no
                    // handler, startActivity throws and the catch absorbs it.
                    startActivity(myketIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailure()
                }
            }

            "playstore" -> {
                val onFailure = {}
                try {
                    // Opens the store details page in a browser through CommonFunctions, with the
                    // package id appended to the URL.
                    CommonFunctions.openLinkInBrowser(
                        this,
                        "https://play.google.com/store/apps/details?id=" + "ir.elrira.finesdetail"
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    onFailure()
                }
            }

            "galaxystore" -> {
                val onFailure = {}
                try {
                    // getApplicationInfo throws NameNotFoundException when the store app is
                    // absent, and a missing metadata bundle also ends in the catch. The review
                    // request is sent only when that metadata holds a positive in-app review
                    // value.
                    val appInfo: ApplicationInfo = packageManager
                        .getApplicationInfo("com.sec.android.app.samsungapps", PackageManager.GET_META_DATA)
                    if (appInfo.metaData.getInt("com.sec.android.app.samsungapps.review.inappReview", 0) > 0) {
                        val intent = Intent("com.sec.android.app.samsungapps.REQUEST_INAPP_REVIEW_AUTHORITY")
                        intent.setPackage("com.sec.android.app.samsungapps")
                        intent.putExtra("callerPackage", "ir.elrira.finesdetail")
                        // setPackage limits the request broadcast to the store app, and the extra
                        // names this app as the caller.
                        sendBroadcast(intent)
                        val filter = IntentFilter().apply {
                            addAction("com.sec.android.app.samsungapps.RESPONSE_INAPP_REVIEW_AUTHORITY")
                        }
                        val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                            override fun onReceive(context: Context, intent: Intent) {
                                this@MainActivity.unregisterReceiver(this)
                            }
                        }
                    } else {
                        onFailure()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailure()
                }
            }
            else -> {}
        }
    }

    /**
     * Hands sharing to the version-control library with the localized app name and fixed category,
     * version and type strings; the share starts from the given context.
     */
    private fun shareApp(context: Context) {
        val applicationName = getString(R.string.applicationName)
        VersionControlCore.getInstance(ContextHolder.context)
            .setApplicationName(applicationName)
            .setCategoryName("myket")
            .setApplicationVersion("20.3.0")
            .setApplicationType("android")
            .shareApp(context)
    }

    /**
     * Returns null without showing anything when the policy forbids a language choice. Otherwise
     * it shows the dialog and returns it so callers can keep or dismiss it, and the picked
     * language is passed to onNewLanguageSelected.
     */
    fun showLanguagePicker(): LanguagePickerDialog? {
        if (!AppLanguagePolicy("myket").canChooseLanguage) return null
        val languagePickerDialog = LanguagePickerDialog(this, false) { newLanguage ->
            onNewLanguageSelected(newLanguage)
        }
        languagePickerDialog.show()
        return languagePickerDialog
    }
}
