package com.calnenex.Property;

/**
 * Every field is a public static final int with a constant initializer, so each is a compile-time
 * constant. javac copies the number into every class that names it, and that class keeps the old
 * number until it is recompiled as well. The same property lets these fields appear in annotation
 * values and switch case labels, where a non-constant field would not compile.
 */
public final class R2 {

    /**
     * Within a group, the numeric order is not always the declaration order. Entries whose names
     * carry android_ take the lowest numbers of their group. The rest follow in case-sensitive
     * alphabetical order of the part after the group prefix. Code that depends on two fields being
     * adjacent must compare their values, not their positions in the source.
     */
    public static final class styleable {

        /**
         * Values in this class form one unbroken run from 6483 to 6836, with each number used
         * once. Groups follow one another in alphabetical order of group name. Inserting an entry
         * therefore shifts every later value by one, and removing one leaves a hole that the rest
         * of the class does not have.
         */
        public static final int MaxLimitRecyclerView_limit_maxHeight = 6483;
        public static final int MaxLimitRecyclerView_limit_maxWidth = 6484;

        public static final int MenuGroup_android_enabled = 6485;
        public static final int MenuGroup_android_id = 6486;
        public static final int MenuGroup_android_visible = 6487;
        public static final int MenuGroup_android_menuCategory = 6488;
        public static final int MenuGroup_android_orderInCategory = 6489;
        public static final int MenuGroup_android_checkableBehavior = 6490;

        public static final int MenuItem_android_icon = 6491;
        public static final int MenuItem_android_enabled = 6492;
        public static final int MenuItem_android_id = 6493;
        public static final int MenuItem_android_checked = 6494;
        public static final int MenuItem_android_visible = 6495;
        public static final int MenuItem_android_menuCategory = 6496;
        public static final int MenuItem_android_orderInCategory = 6497;
        public static final int MenuItem_android_title = 6498;
        public static final int MenuItem_android_titleCondensed = 6499;
        public static final int MenuItem_android_alphabeticShortcut = 6500;
        public static final int MenuItem_android_numericShortcut = 6501;
        public static final int MenuItem_android_checkable = 6502;
        public static final int MenuItem_android_onClick = 6503;
        /**
         * The 13 android_ entries above fill 6491 to 6503, and the alphabetical run starts after
         * them. actionLayout is 6504, and tooltipText, the last name, is 6513.
         */
        public static final int MenuItem_actionLayout = 6504;
        public static final int MenuItem_actionProviderClass = 6505;
        public static final int MenuItem_actionViewClass = 6506;
        public static final int MenuItem_alphabeticModifiers = 6507;
        public static final int MenuItem_contentDescription = 6508;
        public static final int MenuItem_iconTint = 6509;
        public static final int MenuItem_iconTintMode = 6510;
        public static final int MenuItem_numericModifiers = 6511;
        public static final int MenuItem_showAsAction = 6512;
        public static final int MenuItem_tooltipText = 6513;

        public static final int MenuView_android_windowAnimationStyle = 6514;
        public static final int MenuView_android_itemTextAppearance = 6515;
        public static final int MenuView_android_horizontalDivider = 6516;
        public static final int MenuView_android_verticalDivider = 6517;
        public static final int MenuView_android_headerBackground = 6518;
        public static final int MenuView_android_itemBackground = 6519;
        public static final int MenuView_android_itemIconDisabledAlpha = 6520;
        public static final int MenuView_preserveIconSpacing = 6521;
        public static final int MenuView_subMenuArrow = 6522;

        /**
         * Declared out of numeric order, the values follow the names sorted. diagonalsColor gets
         * 6523, label 6524, labelBackgroundColor 6525, labelColor 6526, showDiagonals 6527 and
         * showLabel 6528.
         */
        public static final int MockView_mock_label = 6524;
        public static final int MockView_mock_labelColor = 6526;
        public static final int MockView_mock_showDiagonals = 6527;
        public static final int MockView_mock_diagonalsColor = 6523;
        public static final int MockView_mock_labelBackgroundColor = 6525;
        public static final int MockView_mock_showLabel = 6528;

        /**
         * Sorted by name, animateCircleAngleTo is 6529 and transitionEasing is 6538, although
         * pathMotionArc is declared first with 6534.
         */
        public static final int Motion_pathMotionArc = 6534;
        public static final int Motion_drawPath = 6531;
        public static final int Motion_animateRelativeTo = 6530;
        public static final int Motion_animateCircleAngleTo = 6529;
        public static final int Motion_motionStagger = 6533;
        public static final int Motion_motionPathRotate = 6532;
        public static final int Motion_quantizeMotionPhase = 6536;
        public static final int Motion_quantizeMotionSteps = 6537;
        public static final int Motion_transitionEasing = 6538;
        public static final int Motion_quantizeMotionInterpolator = 6535;

        public static final int MotionEffect_motionEffect_start = 6542;
        public static final int MotionEffect_motionEffect_end = 6540;
        public static final int MotionEffect_motionEffect_translationX = 6544;
        public static final int MotionEffect_motionEffect_translationY = 6545;
        public static final int MotionEffect_motionEffect_alpha = 6539;
        public static final int MotionEffect_motionEffect_move = 6541;
        public static final int MotionEffect_motionEffect_strict = 6543;
        public static final int MotionEffect_motionEffect_viewTransition = 6546;

        public static final int MotionHelper_onShow = 6548;
        public static final int MotionHelper_onHide = 6547;

        public static final int MotionLabel_android_textSize = 6549;
        public static final int MotionLabel_android_typeface = 6550;
        public static final int MotionLabel_android_textStyle = 6551;
        public static final int MotionLabel_android_textColor = 6552;
        public static final int MotionLabel_android_gravity = 6553;
        public static final int MotionLabel_android_text = 6554;
        public static final int MotionLabel_android_shadowRadius = 6555;
        public static final int MotionLabel_android_fontFamily = 6556;
        public static final int MotionLabel_android_autoSizeTextType = 6557;
        public static final int MotionLabel_borderRound = 6558;
        public static final int MotionLabel_borderRoundPercent = 6559;
        public static final int MotionLabel_scaleFromTextSize = 6560;
        public static final int MotionLabel_textBackground = 6561;
        public static final int MotionLabel_textBackgroundPanX = 6562;
        public static final int MotionLabel_textBackgroundPanY = 6563;
        public static final int MotionLabel_textBackgroundRotate = 6564;
        public static final int MotionLabel_textBackgroundZoom = 6565;
        public static final int MotionLabel_textOutlineColor = 6566;
        public static final int MotionLabel_textOutlineThickness = 6567;
        public static final int MotionLabel_textPanX = 6568;
        public static final int MotionLabel_textPanY = 6569;
        public static final int MotionLabel_textureBlurFactor = 6570;
        public static final int MotionLabel_textureEffect = 6571;
        public static final int MotionLabel_textureHeight = 6572;
        public static final int MotionLabel_textureWidth = 6573;

        /**
         * Numbered alphabetically: applyMotionScene 6574, currentState 6575, layoutDescription
         * 6576, motionDebug 6577, motionProgress 6578, showPaths 6579.
         */
        public static final int MotionLayout_layoutDescription = 6576;
        public static final int MotionLayout_currentState = 6575;
        public static final int MotionLayout_applyMotionScene = 6574;
        public static final int MotionLayout_motionProgress = 6578;
        public static final int MotionLayout_showPaths = 6579;
        public static final int MotionLayout_motionDebug = 6577;

        public static final int MotionScene_defaultDuration = 6580;
        public static final int MotionScene_layoutDuringTransition = 6581;

        public static final int MotionTelltales_telltales_tailColor = 6582;
        public static final int MotionTelltales_telltales_velocityMode = 6584;
        public static final int MotionTelltales_telltales_tailScale = 6583;

        /**
         * backgroundColor holds 6585, the lowest value in the group, although cornerRadius is
         * declared first at 6586.
         */
        public static final int MsgView_mv_cornerRadius = 6586;
        public static final int MsgView_mv_backgroundColor = 6585;
        public static final int MsgView_mv_isRadiusHalfHeight = 6587;
        public static final int MsgView_mv_isWidthHeightEqual = 6588;
        public static final int MsgView_mv_strokeWidth = 6590;
        public static final int MsgView_mv_strokeColor = 6589;

        public static final int NavigationView_android_background = 6591;
        public static final int NavigationView_android_fitsSystemWindows = 6592;
        public static final int NavigationView_android_maxWidth = 6593;
        public static final int NavigationView_elevation = 6594;
        public static final int NavigationView_headerLayout = 6595;
        public static final int NavigationView_itemBackground = 6596;
        public static final int NavigationView_itemHorizontalPadding = 6597;
        public static final int NavigationView_itemIconPadding = 6598;
        public static final int NavigationView_itemIconTint = 6599;
        public static final int NavigationView_itemTextAppearance = 6600;
        public static final int NavigationView_itemTextColor = 6601;
        public static final int NavigationView_menu = 6602;

        public static final int OnClick_clickAction = 6603;
        public static final int OnClick_targetId = 6604;

        /**
         * touchAnchorId and touchAnchorSide are declared first but sort near the end, at 6621 and
         * 6622. autoCompleteMode, declared second to last, holds the group's first value, 6605,
         * and touchRegionId takes the last, 6623.
         */
        public static final int OnSwipe_touchAnchorId = 6621;
        public static final int OnSwipe_touchAnchorSide = 6622;
        public static final int OnSwipe_dragDirection = 6606;
        public static final int OnSwipe_dragScale = 6607;
        public static final int OnSwipe_dragThreshold = 6608;
        public static final int OnSwipe_maxVelocity = 6611;
        public static final int OnSwipe_maxAcceleration = 6610;
        public static final int OnSwipe_moveWhenScrollAtTop = 6612;
        public static final int OnSwipe_nestedScrollFlags = 6613;
        public static final int OnSwipe_limitBoundsTo = 6609;
        public static final int OnSwipe_rotationCenterId = 6615;
        public static final int OnSwipe_springDamping = 6617;
        public static final int OnSwipe_springMass = 6618;
        public static final int OnSwipe_springStiffness = 6619;
        public static final int OnSwipe_springStopThreshold = 6620;
        public static final int OnSwipe_springBoundary = 6616;
        public static final int OnSwipe_autoCompleteMode = 6605;
        public static final int OnSwipe_onTouchUp = 6614;
        public static final int OnSwipe_touchRegionId = 6623;

        public static final int PictureLongScaleImageView_assetName = 6624;
        public static final int PictureLongScaleImageView_panEnabled = 6625;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 6626;
        public static final int PictureLongScaleImageView_src = 6627;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 6628;
        public static final int PictureLongScaleImageView_zoomEnabled = 6629;

        public static final int PictureMediumBoldTextView_stroke_Width = 6630;

        public static final int PictureRoundCornerRelativeLayout_psCorners = 6632;
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 6631;
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 6633;

        public static final int PopupWindow_android_popupBackground = 6634;
        public static final int PopupWindow_android_popupAnimationStyle = 6635;
        public static final int PopupWindow_overlapAnchor = 6636;

        public static final int PopupWindowBackgroundState_state_above_anchor = 6637;

        /**
         * The android_ entries keep their own order rather than an alphabetical one:
         * android_visibility is 6638 and android_alpha is 6639. The names without the prefix then
         * run alphabetically from 6640 to 6642.
         */
        public static final int PropertySet_android_alpha = 6639;
        public static final int PropertySet_android_visibility = 6638;
        public static final int PropertySet_layout_constraintTag = 6640;
        public static final int PropertySet_motionProgress = 6641;
        public static final int PropertySet_visibilityMode = 6642;

        public static final int RecycleListView_paddingBottomNoButtons = 6643;
        public static final int RecycleListView_paddingTopNoTitle = 6644;

        public static final int RecyclerView_android_orientation = 6645;
        public static final int RecyclerView_android_clipToPadding = 6646;
        public static final int RecyclerView_android_descendantFocusability = 6647;
        public static final int RecyclerView_fastScrollEnabled = 6648;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6649;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6650;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6651;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6652;
        public static final int RecyclerView_layoutManager = 6653;
        public static final int RecyclerView_reverseLayout = 6654;
        public static final int RecyclerView_spanCount = 6655;
        public static final int RecyclerView_stackFromEnd = 6656;

        public static final int ScrimInsetsFrameLayout_insetForeground = 6657;

        /**
         * A one-entry group still takes a slot in the run. That puts 6658 between
         * ScrimInsetsFrameLayout at 6657 and SearchView, which starts at 6659.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6658;

        public static final int SearchView_android_focusable = 6659;
        public static final int SearchView_android_maxWidth = 6660;
        public static final int SearchView_android_inputType = 6661;
        public static final int SearchView_android_imeOptions = 6662;
        public static final int SearchView_closeIcon = 6663;
        public static final int SearchView_commitIcon = 6664;
        public static final int SearchView_defaultQueryHint = 6665;
        public static final int SearchView_goIcon = 6666;
        public static final int SearchView_iconifiedByDefault = 6667;
        public static final int SearchView_layout = 6668;
        public static final int SearchView_queryBackground = 6669;
        public static final int SearchView_queryHint = 6670;
        public static final int SearchView_searchHintIcon = 6671;
        public static final int SearchView_searchIcon = 6672;
        public static final int SearchView_submitBackground = 6673;
        public static final int SearchView_suggestionRowLayout = 6674;
        public static final int SearchView_voiceIcon = 6675;

        /**
         * The 24 entries here span 6676 to 6699. bar_color is first by name, and the indicator
         * margins fall in the order bottom 6688, left 6689, right 6690, top 6691.
         */
        public static final int SegmentTabLayout_tl_indicator_color = 6685;
        public static final int SegmentTabLayout_tl_indicator_height = 6687;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 6682;
        public static final int SegmentTabLayout_tl_tab_padding = 6692;
        public static final int SegmentTabLayout_tl_tab_space_equal = 6693;
        public static final int SegmentTabLayout_tl_tab_width = 6694;
        public static final int SegmentTabLayout_tl_textUnselectColor = 6698;
        public static final int SegmentTabLayout_tl_textSelectColor = 6697;
        /**
         * Uppercase sorts before lowercase here. So textAllCaps (6695), textBold (6696),
         * textSelectColor (6697) and textUnselectColor (6698) all come before textsize, which gets
         * the group's last value, 6699.
         */
        public static final int SegmentTabLayout_tl_textsize = 6699;
        public static final int SegmentTabLayout_tl_bar_color = 6676;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 6686;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 6683;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 6684;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 6689;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 6691;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 6690;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 6688;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 6677;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 6678;
        public static final int SegmentTabLayout_tl_divider_color = 6679;
        public static final int SegmentTabLayout_tl_divider_width = 6681;
        public static final int SegmentTabLayout_tl_divider_padding = 6680;
        public static final int SegmentTabLayout_tl_textAllCaps = 6695;
        public static final int SegmentTabLayout_tl_textBold = 6696;

        /**
         * The 17 entries span 6700 to 6716 in name order: the left names first, then the line
         * names from 6708, then the right names from 6712.
         */
        public static final int SettingBar_bar_leftIcon = 6702;
        public static final int SettingBar_bar_leftSize = 6703;
        public static final int SettingBar_bar_leftText = 6707;
        public static final int SettingBar_bar_leftSubText = 6706;
        public static final int SettingBar_bar_leftSubSize = 6705;
        public static final int SettingBar_bar_leftSubColor = 6704;
        public static final int SettingBar_bar_leftHint = 6701;
        public static final int SettingBar_bar_leftColor = 6700;
        public static final int SettingBar_bar_lineVisible = 6711;
        public static final int SettingBar_bar_lineMargin = 6709;
        public static final int SettingBar_bar_lineSize = 6710;
        public static final int SettingBar_bar_lineColor = 6708;
        public static final int SettingBar_bar_rightText = 6716;
        public static final int SettingBar_bar_rightHint = 6713;
        public static final int SettingBar_bar_rightSize = 6715;
        public static final int SettingBar_bar_rightColor = 6712;
        public static final int SettingBar_bar_rightIcon = 6714;

        /**
         * The 25 entries span 6717 to 6741. divider_color opens the group and underline_height
         * closes it, though indicator_color is declared first.
         */
        public static final int SlidingTabLayout_tl_indicator_color = 6720;
        public static final int SlidingTabLayout_tl_indicator_height = 6723;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 6725;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 6727;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 6726;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 6724;
        public static final int SlidingTabLayout_tl_indicator_width = 6729;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 6721;
        public static final int SlidingTabLayout_tl_indicator_gravity = 6722;
        public static final int SlidingTabLayout_tl_underline_color = 6739;
        public static final int SlidingTabLayout_tl_underline_height = 6741;
        public static final int SlidingTabLayout_tl_underline_gravity = 6740;
        public static final int SlidingTabLayout_tl_divider_color = 6717;
        public static final int SlidingTabLayout_tl_divider_width = 6719;
        public static final int SlidingTabLayout_tl_divider_padding = 6718;
        public static final int SlidingTabLayout_tl_tab_padding = 6731;
        public static final int SlidingTabLayout_tl_tab_space_equal = 6732;
        public static final int SlidingTabLayout_tl_tab_width = 6733;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 6730;
        public static final int SlidingTabLayout_tl_indicator_style = 6728;
        public static final int SlidingTabLayout_tl_textsize = 6738;
        public static final int SlidingTabLayout_tl_textSelectColor = 6736;
        public static final int SlidingTabLayout_tl_textUnselectColor = 6737;
        public static final int SlidingTabLayout_tl_textBold = 6735;
        public static final int SlidingTabLayout_tl_textAllCaps = 6734;

        public static final int SmartRefreshLayout_srlAccentColor = 6742;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6743;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6744;
        public static final int SmartRefreshLayout_srlDragRate = 6745;
        public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 6746;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6747;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6748;
        public static final int SmartRefreshLayout_srlEnableLoadmore = 6749;
        public static final int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 6750;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6751;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6752;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6753;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6754;
        public static final int SmartRefreshLayout_srlEnableRefresh = 6755;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6756;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6757;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6758;
        public static final int SmartRefreshLayout_srlFooterHeight = 6759;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6760;
        public static final int SmartRefreshLayout_srlHeaderHeight = 6761;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6762;
        public static final int SmartRefreshLayout_srlPrimaryColor = 6763;
        public static final int SmartRefreshLayout_srlReboundDuration = 6764;

        /**
         * The group named SmartRefreshLayout_Layout sorts after SmartRefreshLayout and before
         * Snackbar. Its two entries therefore sit between them, at 6765 and 6766.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6765;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6766;

        public static final int Snackbar_snackbarButtonStyle = 6767;
        public static final int Snackbar_snackbarStyle = 6768;

        public static final int SnackbarLayout_android_maxWidth = 6769;
        public static final int SnackbarLayout_elevation = 6770;
        public static final int SnackbarLayout_maxActionInlineWidth = 6771;

        public static final int Spinner_android_entries = 6772;
        public static final int Spinner_android_popupBackground = 6773;
        public static final int Spinner_android_prompt = 6774;
        public static final int Spinner_android_dropDownWidth = 6775;
        public static final int Spinner_popupTheme = 6776;

        public static final int State_android_id = 6777;
        public static final int State_constraints = 6778;

        /**
         * Name order places loadingText at 6783, between errorText at 6782 and loginImg at 6784.
         * The group runs from emptyImg at 6779 to timeOutText at 6789.
         */
        public static final int StateLayout_loginImg = 6784;
        public static final int StateLayout_loginText = 6785;
        public static final int StateLayout_noNetworkImg = 6786;
        public static final int StateLayout_noNetworkText = 6787;
        public static final int StateLayout_emptyImg = 6779;
        public static final int StateLayout_emptyText = 6780;
        public static final int StateLayout_errorImg = 6781;
        public static final int StateLayout_errorText = 6782;
        public static final int StateLayout_timeOutImg = 6788;
        public static final int StateLayout_timeOutText = 6789;
        public static final int StateLayout_loadingText = 6783;

        public static final int StateListDrawable_android_visible = 6791;
        public static final int StateListDrawable_android_variablePadding = 6792;
        public static final int StateListDrawable_android_constantSize = 6793;
        /**
         * This is another non-alphabetical android_ run. android_dither holds the group's lowest
         * value, 6790, though it is declared fourth.
         */
        public static final int StateListDrawable_android_dither = 6790;
        public static final int StateListDrawable_android_enterFadeDuration = 6794;
        public static final int StateListDrawable_android_exitFadeDuration = 6795;

        public static final int StateListDrawableItem_android_drawable = 6796;

        public static final int StateSet_defaultState = 6797;

        public static final int SwipeBackLayout_edge_flag = 6798;
        public static final int SwipeBackLayout_edge_size = 6799;
        public static final int SwipeBackLayout_shadow_bottom = 6800;
        public static final int SwipeBackLayout_shadow_left = 6801;
        public static final int SwipeBackLayout_shadow_right = 6802;

        public static final int SwitchButton_android_enabled = 6803;
        public static final int SwitchButton_android_checked = 6804;

        public static final int SwitchCompat_android_textOn = 6805;
        public static final int SwitchCompat_android_textOff = 6806;
        public static final int SwitchCompat_android_thumb = 6807;
        public static final int SwitchCompat_showText = 6808;
        public static final int SwitchCompat_splitTrack = 6809;
        public static final int SwitchCompat_switchMinWidth = 6810;
        public static final int SwitchCompat_switchPadding = 6811;
        public static final int SwitchCompat_switchTextAppearance = 6812;
        public static final int SwitchCompat_thumbTextPadding = 6813;
        public static final int SwitchCompat_thumbTint = 6814;
        public static final int SwitchCompat_thumbTintMode = 6815;
        public static final int SwitchCompat_track = 6816;
        public static final int SwitchCompat_trackTint = 6817;
        public static final int SwitchCompat_trackTintMode = 6818;

        public static final int TabItem_android_icon = 6819;
        public static final int TabItem_android_layout = 6820;
        public static final int TabItem_android_text = 6821;

        public static final int TabLayout_tabBackground = 6822;
        public static final int TabLayout_tabContentStart = 6823;
        public static final int TabLayout_tabGravity = 6824;
        public static final int TabLayout_tabIconTint = 6825;
        public static final int TabLayout_tabIconTintMode = 6826;
        public static final int TabLayout_tabIndicator = 6827;
        public static final int TabLayout_tabIndicatorAnimationDuration = 6828;
        public static final int TabLayout_tabIndicatorColor = 6829;
        public static final int TabLayout_tabIndicatorFullWidth = 6830;
        public static final int TabLayout_tabIndicatorGravity = 6831;
        public static final int TabLayout_tabIndicatorHeight = 6832;
        public static final int TabLayout_tabInlineLabel = 6833;
        public static final int TabLayout_tabMaxWidth = 6834;
        public static final int TabLayout_tabMinWidth = 6835;
        /**
         * tabMode closes the run at 6836. Keeping the run unbroken means a group sorting after
         * TabLayout continues at 6837.
         */
        public static final int TabLayout_tabMode = 6836;

    }
}
