/*
 * Declares a table of named int constants and nothing else: no methods and no state that changes.
 * Each field is public static final and set from a literal, so it is a compile-time constant that
 * Java copies into every class that reads it, and a changed value reaches those classes only when
 * they are recompiled. The values all begin with 0x7f03 and rise strictly from 0x7f030000 at the
 * top to 0x7f030398 at the bottom, with many values skipped along the way.
 */
package app.resources;

/**
 * All members are static, so the fields can be read through the class name, as in
 * Attr.actionBarSize, and the class carries no instance data.
 */
public final class Attr {
    /**
     * Being constant expressions, these fields can serve as switch case labels, and since no two
     * share a value, a switch over any set of them compiles without duplicate labels. This first
     * value, 0x7f030000, starts a run that climbs by exactly one per field up to 0x7f03001f.
     */
    public static final int actionBarDivider = 0x7f030000;
    public static final int actionBarItemBackground = 0x7f030001;
    public static final int actionBarPopupTheme = 0x7f030002;
    public static final int actionBarSize = 0x7f030003;
    public static final int actionBarSplitStyle = 0x7f030004;
    public static final int actionBarStyle = 0x7f030005;
    public static final int actionBarTabBarStyle = 0x7f030006;
    public static final int actionBarTabStyle = 0x7f030007;
    public static final int actionBarTabTextStyle = 0x7f030008;
    public static final int actionBarTheme = 0x7f030009;
    public static final int actionBarWidgetTheme = 0x7f03000a;
    public static final int actionButtonStyle = 0x7f03000b;
    public static final int actionDropDownStyle = 0x7f03000c;
    public static final int actionLayout = 0x7f03000d;
    public static final int actionMenuTextAppearance = 0x7f03000e;
    public static final int actionMenuTextColor = 0x7f03000f;
    public static final int actionModeBackground = 0x7f030010;
    public static final int actionModeCloseButtonStyle = 0x7f030011;
    public static final int actionModeCloseDrawable = 0x7f030012;
    public static final int actionModeCopyDrawable = 0x7f030013;
    public static final int actionModeCutDrawable = 0x7f030014;
    public static final int actionModeFindDrawable = 0x7f030015;
    public static final int actionModePasteDrawable = 0x7f030016;
    public static final int actionModePopupWindowStyle = 0x7f030017;
    public static final int actionModeSelectAllDrawable = 0x7f030018;
    public static final int actionModeShareDrawable = 0x7f030019;
    public static final int actionModeSplitBackground = 0x7f03001a;
    public static final int actionModeStyle = 0x7f03001b;
    public static final int actionModeWebSearchDrawable = 0x7f03001c;
    public static final int actionOverflowButtonStyle = 0x7f03001d;
    public static final int actionOverflowMenuStyle = 0x7f03001e;
    public static final int actionProviderClass = 0x7f03001f;
    /**
     * 0x7f030020 is skipped between actionProviderClass (0x7f03001f) and this field, so a value
     * cannot be worked out by adding one to its neighbour; each one must be read by name.
     */
    public static final int actionViewClass = 0x7f030021;
    public static final int activityChooserViewStyle = 0x7f030022;
    public static final int alertDialogButtonGroupStyle = 0x7f030024;
    public static final int alertDialogCenterButtons = 0x7f030025;
    public static final int alertDialogStyle = 0x7f030026;
    public static final int alertDialogTheme = 0x7f030027;
    /**
     * The list jumps from alertDialogTheme at 0x7f030027 to 0x7f03002b here, leaving 0x7f030028
     * through 0x7f03002a unused, so a field's position in the file does not give its value.
     */
    public static final int allowStacking = 0x7f03002b;
    public static final int alpha = 0x7f03002c;
    public static final int alphabeticModifiers = 0x7f03002d;
    public static final int arrowHeadLength = 0x7f030035;
    public static final int arrowShaftLength = 0x7f030036;
    public static final int autoCompleteTextViewStyle = 0x7f030038;
    public static final int autoSizeMaxTextSize = 0x7f030039;
    public static final int autoSizeMinTextSize = 0x7f03003a;
    public static final int autoSizePresetSizes = 0x7f03003b;
    public static final int autoSizeStepGranularity = 0x7f03003c;
    public static final int autoSizeTextType = 0x7f03003d;
    public static final int background = 0x7f03003f;
    public static final int backgroundSplit = 0x7f030046;
    public static final int backgroundStacked = 0x7f030047;
    public static final int backgroundTint = 0x7f030048;
    public static final int backgroundTintMode = 0x7f030049;
    public static final int barLength = 0x7f03004d;
    /**
     * borderlessButtonStyle at 0x7f03005d comes sixteen values after barLength at 0x7f03004d, and
     * the next field, buttonBarButtonStyle, jumps again to 0x7f03006e.
     */
    public static final int borderlessButtonStyle = 0x7f03005d;
    public static final int buttonBarButtonStyle = 0x7f03006e;
    public static final int buttonBarNegativeButtonStyle = 0x7f03006f;
    public static final int buttonBarNeutralButtonStyle = 0x7f030070;
    public static final int buttonBarPositiveButtonStyle = 0x7f030071;
    public static final int buttonBarStyle = 0x7f030072;
    public static final int buttonCompat = 0x7f030073;
    public static final int buttonGravity = 0x7f030074;
    public static final int buttonIconDimen = 0x7f030075;
    public static final int buttonPanelSideLayout = 0x7f030076;
    public static final int buttonStyle = 0x7f030078;
    public static final int buttonStyleSmall = 0x7f030079;
    public static final int buttonTint = 0x7f03007a;
    public static final int buttonTintMode = 0x7f03007b;
    public static final int checkboxStyle = 0x7f030086;
    public static final int checkedTextViewStyle = 0x7f03008d;
    public static final int closeIcon = 0x7f0300a5;
    public static final int closeItemLayout = 0x7f0300ac;
    public static final int collapseContentDescription = 0x7f0300ad;
    public static final int collapseIcon = 0x7f0300ae;
    /**
     * A name that is a prefix of others sorts before them: color (0x7f0300b1) comes just ahead of
     * colorAccent (0x7f0300b2), and the order of the names and the order of the values agree.
     */
    public static final int color = 0x7f0300b1;
    public static final int colorAccent = 0x7f0300b2;
    public static final int colorBackgroundFloating = 0x7f0300b3;
    public static final int colorButtonNormal = 0x7f0300b4;
    public static final int colorControlActivated = 0x7f0300b5;
    public static final int colorControlHighlight = 0x7f0300b6;
    public static final int colorControlNormal = 0x7f0300b7;
    public static final int colorError = 0x7f0300b8;
    public static final int colorPrimary = 0x7f0300bf;
    public static final int colorPrimaryDark = 0x7f0300c0;
    public static final int colorSwitchThumbNormal = 0x7f0300c7;
    public static final int commitIcon = 0x7f0300c8;
    public static final int contentDescription = 0x7f0300d0;
    public static final int contentInsetEnd = 0x7f0300d1;
    public static final int contentInsetEndWithActions = 0x7f0300d2;
    public static final int contentInsetLeft = 0x7f0300d3;
    public static final int contentInsetRight = 0x7f0300d4;
    public static final int contentInsetStart = 0x7f0300d5;
    public static final int contentInsetStartWithNavigation = 0x7f0300d6;
    public static final int controlBackground = 0x7f0300de;
    /**
     * customNavigationLayout at 0x7f0300fb is 29 above controlBackground at 0x7f0300de, one of the
     * wider gaps in this part of the list.
     */
    public static final int customNavigationLayout = 0x7f0300fb;
    public static final int defaultQueryHint = 0x7f030103;
    public static final int dialogCornerRadius = 0x7f03010a;
    public static final int dialogPreferredPadding = 0x7f03010f;
    public static final int dialogTheme = 0x7f030110;
    public static final int displayOptions = 0x7f030113;
    public static final int divider = 0x7f030114;
    public static final int dividerHorizontal = 0x7f030115;
    public static final int dividerPadding = 0x7f030116;
    public static final int dividerVertical = 0x7f030117;
    public static final int drawableBottomCompat = 0x7f03011e;
    public static final int drawableEndCompat = 0x7f03011f;
    public static final int drawableLeftCompat = 0x7f030120;
    public static final int drawableRightCompat = 0x7f030121;
    public static final int drawableSize = 0x7f030122;
    public static final int drawableStartCompat = 0x7f030123;
    public static final int drawableTint = 0x7f030124;
    public static final int drawableTintMode = 0x7f030125;
    public static final int drawableTopCompat = 0x7f030126;
    public static final int drawerArrowStyle = 0x7f030127;
    /**
     * Names are ordered by character code, with case counted: dropDownListViewStyle comes first
     * because uppercase D (0x44) is below the lowercase d (0x64) in
     * dropdownListPreferredItemHeight, and their values, 0x7f030128 and 0x7f030129, follow the
     * same order.
     */
    public static final int dropDownListViewStyle = 0x7f030128;
    public static final int dropdownListPreferredItemHeight = 0x7f030129;
    public static final int editTextBackground = 0x7f03012c;
    public static final int editTextColor = 0x7f03012d;
    public static final int editTextStyle = 0x7f03012f;
    public static final int elevation = 0x7f030130;
    public static final int expandActivityOverflowButtonDrawable = 0x7f030147;
    public static final int firstBaselineToTopHeight = 0x7f03015e;
    public static final int font = 0x7f030173;
    public static final int fontFamily = 0x7f030174;
    /**
     * The six fontProvider fields form one unbroken run from 0x7f030175 through 0x7f03017a, with
     * fontFamily directly below it at 0x7f030174 and fontStyle directly above it at 0x7f03017b.
     */
    public static final int fontProviderAuthority = 0x7f030175;
    public static final int fontProviderCerts = 0x7f030176;
    public static final int fontProviderFetchStrategy = 0x7f030177;
    public static final int fontProviderFetchTimeout = 0x7f030178;
    public static final int fontProviderPackage = 0x7f030179;
    public static final int fontProviderQuery = 0x7f03017a;
    public static final int fontStyle = 0x7f03017b;
    public static final int fontVariationSettings = 0x7f03017c;
    public static final int fontWeight = 0x7f03017d;
    public static final int gapBetweenBars = 0x7f030181;
    public static final int goIcon = 0x7f030183;
    public static final int height = 0x7f030187;
    public static final int hideOnContentScroll = 0x7f03018d;
    public static final int homeAsUpIndicator = 0x7f030193;
    public static final int homeLayout = 0x7f030194;
    public static final int icon = 0x7f030197;
    /**
     * Here the ordering is again case-sensitive: iconTint and iconTintMode come before
     * iconifiedByDefault because uppercase T sorts before lowercase i, matching the values
     * 0x7f03019e, 0x7f03019f and 0x7f0301a0.
     */
    public static final int iconTint = 0x7f03019e;
    public static final int iconTintMode = 0x7f03019f;
    public static final int iconifiedByDefault = 0x7f0301a0;
    public static final int imageButtonStyle = 0x7f0301a3;
    public static final int indeterminateProgressStyle = 0x7f0301a4;
    public static final int initialActivityCount = 0x7f0301a5;
    public static final int isLightTheme = 0x7f0301a8;
    public static final int itemPadding = 0x7f0301b3;
    public static final int lastBaselineToBottomHeight = 0x7f0301c9;
    public static final int layout = 0x7f0301ca;
    /**
     * From layout at 0x7f0301ca to this field at 0x7f03020f is a jump of 0x45, or 69, the widest
     * gap between any two neighbours in the list.
     */
    public static final int lineHeight = 0x7f03020f;
    public static final int listChoiceBackgroundIndicator = 0x7f030211;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f030212;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f030213;
    public static final int listDividerAlertDialog = 0x7f030214;
    public static final int listItemLayout = 0x7f030215;
    public static final int listLayout = 0x7f030216;
    public static final int listMenuViewStyle = 0x7f030217;
    public static final int listPopupWindowStyle = 0x7f030218;
    public static final int listPreferredItemHeight = 0x7f030219;
    public static final int listPreferredItemHeightLarge = 0x7f03021a;
    public static final int listPreferredItemHeightSmall = 0x7f03021b;
    /**
     * The four listPreferredItemPadding fields sit at the consecutive values 0x7f03021c to
     * 0x7f03021f, in the alphabetical order End, Left, Right, Start.
     */
    public static final int listPreferredItemPaddingEnd = 0x7f03021c;
    public static final int listPreferredItemPaddingLeft = 0x7f03021d;
    public static final int listPreferredItemPaddingRight = 0x7f03021e;
    public static final int listPreferredItemPaddingStart = 0x7f03021f;
    public static final int logo = 0x7f030220;
    public static final int logoDescription = 0x7f030221;
    /**
     * maxButtonHeight at 0x7f030249 is 40 above logoDescription at 0x7f030221.
     */
    public static final int maxButtonHeight = 0x7f030249;
    public static final int measureWithLargestChild = 0x7f030250;
    public static final int menu = 0x7f030251;
    public static final int multiChoiceItemLayout = 0x7f030265;
    public static final int navigationContentDescription = 0x7f030266;
    public static final int navigationIcon = 0x7f030267;
    public static final int navigationMode = 0x7f030268;
    public static final int numericModifiers = 0x7f03026d;
    public static final int overlapAnchor = 0x7f030276;
    public static final int paddingBottomNoButtons = 0x7f030278;
    public static final int paddingEnd = 0x7f03027a;
    public static final int paddingStart = 0x7f03027d;
    public static final int paddingTopNoTitle = 0x7f03027e;
    public static final int panelBackground = 0x7f030280;
    public static final int panelMenuListTheme = 0x7f030281;
    public static final int panelMenuListWidth = 0x7f030282;
    public static final int popupMenuStyle = 0x7f030296;
    public static final int popupTheme = 0x7f030297;
    public static final int popupWindowStyle = 0x7f030298;
    public static final int preserveIconSpacing = 0x7f0302a6;
    public static final int progressBarPadding = 0x7f0302a8;
    public static final int progressBarStyle = 0x7f0302a9;
    public static final int queryBackground = 0x7f0302aa;
    public static final int queryHint = 0x7f0302ab;
    public static final int radioButtonStyle = 0x7f0302ac;
    public static final int ratingBarStyle = 0x7f0302ae;
    public static final int ratingBarStyleIndicator = 0x7f0302af;
    public static final int ratingBarStyleSmall = 0x7f0302b0;
    public static final int searchHintIcon = 0x7f0302bf;
    public static final int searchIcon = 0x7f0302c0;
    public static final int searchViewStyle = 0x7f0302c1;
    public static final int seekBarStyle = 0x7f0302c4;
    public static final int selectableItemBackground = 0x7f0302c6;
    public static final int selectableItemBackgroundBorderless = 0x7f0302c7;
    public static final int showAsAction = 0x7f0302cf;
    public static final int showDividers = 0x7f0302d0;
    public static final int showText = 0x7f0302d4;
    public static final int showTitle = 0x7f0302d5;
    public static final int singleChoiceItemLayout = 0x7f0302d7;
    public static final int spinBars = 0x7f0302e1;
    public static final int spinnerDropDownItemStyle = 0x7f0302e2;
    public static final int spinnerStyle = 0x7f0302e3;
    public static final int splitTrack = 0x7f0302e4;
    public static final int srcCompat = 0x7f0302e5;
    /**
     * This is the only name here that contains underscores. It is a legal Java identifier as
     * written and keeps its place in the order, since state_ sorts after srcCompat.
     */
    public static final int state_above_anchor = 0x7f0302ed;
    /**
     * subMenuArrow (0x7f0302f8) comes before submitBackground (0x7f0302f9) because uppercase M
     * sorts below lowercase m, the same case-sensitive rule seen earlier in the list.
     */
    public static final int subMenuArrow = 0x7f0302f8;
    public static final int submitBackground = 0x7f0302f9;
    public static final int subtitle = 0x7f0302fa;
    public static final int subtitleTextAppearance = 0x7f0302fb;
    public static final int subtitleTextColor = 0x7f0302fc;
    public static final int subtitleTextStyle = 0x7f0302fd;
    public static final int suggestionRowLayout = 0x7f030301;
    public static final int switchMinWidth = 0x7f030305;
    public static final int switchPadding = 0x7f030306;
    public static final int switchStyle = 0x7f030309;
    public static final int switchTextAppearance = 0x7f03030a;
    /**
     * textAllCaps at 0x7f03032b comes after switchTextAppearance at 0x7f03030a, a gap of 33
     * values.
     */
    public static final int textAllCaps = 0x7f03032b;
    public static final int textAppearanceLargePopupMenu = 0x7f030336;
    public static final int textAppearanceListItem = 0x7f030338;
    public static final int textAppearanceListItemSecondary = 0x7f030339;
    public static final int textAppearanceListItemSmall = 0x7f03033a;
    public static final int textAppearancePopupMenuHeader = 0x7f03033c;
    public static final int textAppearanceSearchResultSubtitle = 0x7f03033d;
    public static final int textAppearanceSearchResultTitle = 0x7f03033e;
    public static final int textAppearanceSmallPopupMenu = 0x7f03033f;
    public static final int textColorAlertDialogListItem = 0x7f030342;
    public static final int textColorSearchUrl = 0x7f030343;
    public static final int textLocale = 0x7f030347;
    public static final int theme = 0x7f030349;
    public static final int thickness = 0x7f03034b;
    public static final int thumbTextPadding = 0x7f03034f;
    public static final int thumbTint = 0x7f030350;
    public static final int thumbTintMode = 0x7f030351;
    public static final int tickMark = 0x7f030355;
    public static final int tickMarkTint = 0x7f030356;
    public static final int tickMarkTintMode = 0x7f030357;
    public static final int tint = 0x7f030358;
    public static final int tintMode = 0x7f030359;
    /**
     * The fields from title to titleTextStyle run from 0x7f03035a to 0x7f030364, with only
     * 0x7f03035b missing, just after title itself.
     */
    public static final int title = 0x7f03035a;
    public static final int titleMargin = 0x7f03035c;
    public static final int titleMarginBottom = 0x7f03035d;
    public static final int titleMarginEnd = 0x7f03035e;
    public static final int titleMarginStart = 0x7f03035f;
    public static final int titleMarginTop = 0x7f030360;
    public static final int titleMargins = 0x7f030361;
    public static final int titleTextAppearance = 0x7f030362;
    public static final int titleTextColor = 0x7f030363;
    public static final int titleTextStyle = 0x7f030364;
    public static final int toolbarNavigationButtonStyle = 0x7f030366;
    public static final int toolbarStyle = 0x7f030367;
    public static final int tooltipForegroundColor = 0x7f030368;
    public static final int tooltipFrameBackground = 0x7f030369;
    public static final int tooltipText = 0x7f03036b;
    public static final int track = 0x7f03036f;
    public static final int trackTint = 0x7f030374;
    public static final int trackTintMode = 0x7f030375;
    public static final int ttcIndex = 0x7f03037e;
    public static final int viewInflaterClass = 0x7f030385;
    public static final int voiceIcon = 0x7f030387;
    /**
     * The closing window fields take ten consecutive values, 0x7f03038f to 0x7f030398, with no
     * gaps.
     */
    public static final int windowActionBar = 0x7f03038f;
    public static final int windowActionBarOverlay = 0x7f030390;
    public static final int windowActionModeOverlay = 0x7f030391;
    public static final int windowFixedHeightMajor = 0x7f030392;
    public static final int windowFixedHeightMinor = 0x7f030393;
    public static final int windowFixedWidthMajor = 0x7f030394;
    public static final int windowFixedWidthMinor = 0x7f030395;
    public static final int windowMinWidthMajor = 0x7f030396;
    public static final int windowMinWidthMinor = 0x7f030397;
    /**
     * This is the highest value, 0x7f030398, which lies 0x398 (920) above the first; because of
     * the skipped values, the fields fill only part of that range.
     */
    public static final int windowNoTitle = 0x7f030398;
}
