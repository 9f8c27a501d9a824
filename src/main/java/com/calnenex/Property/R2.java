/*
 * Holds named int constants, sorted into the nested classes styleable, menu, string, style and
 * attr, so other code can refer to each number by name; nothing here runs or keeps mutable state.
 * Every field is static final with a literal initializer, which makes it a compile-time constant.
 * javac copies such a constant into each class that reads it, and the same rule lets these fields
 * serve as switch case labels and annotation arguments. No value repeats across the file: attr
 * spans 213 to 706, menu holds 4439, string 4440 to 4639, style 5078 to 5178 and styleable 6483 to
 * 6836, each run without gaps.
 */
package com.calnenex.Property;

/**
 * Final, so it cannot be extended, and it declares nothing of its own beyond the five nested
 * classes. Those classes all close before this class's last brace, even where their declarations
 * start at the left margin. They are therefore reached through R2, as in R2.string.app_name, and a
 * declaration moved past that final brace would break every such qualified reference. Because
 * callers hold inlined copies of each value, a changed number reaches only code that is recompiled
 * against this class.
 */
public final class R2 {

    /**
     * Each name joins a group name and an attribute part with an underscore, as in
     * MockView_mock_label. The groups sit one after another, and their values fill 6483 to 6836
     * with no gap and no repeat. The compiler checks none of this: the values are distinct only
     * because of the literals written here. A duplicate would surface only where two of these
     * constants meet, such as two case labels in one switch, which then fails to compile.
     */
    public static final class styleable {

        /**
         * The two MaxLimitRecyclerView values open the styleable run at 6483 and 6484. Their
         * attribute parts match attr.limit_maxHeight (624) and attr.limit_maxWidth (625), but the
         * numbers differ. In this file a styleable field and the attr field with the same
         * attribute part never share a value, so one cannot stand in where the other is expected.
         */
        public static final int MaxLimitRecyclerView_limit_maxHeight = 6483;
        public static final int MaxLimitRecyclerView_limit_maxWidth = 6484;

        /**
         * Numbered 6485 to 6490 in declared order, not by name. android_visible is 6487 and
         * android_menuCategory is 6488, even though 'm' sorts before 'v'. The next value, 6491,
         * starts MenuItem directly, so groups touch with no spare numbers between them.
         */
        public static final int MenuGroup_android_enabled = 6485;
        public static final int MenuGroup_android_id = 6486;
        public static final int MenuGroup_android_visible = 6487;
        public static final int MenuGroup_android_menuCategory = 6488;
        public static final int MenuGroup_android_orderInCategory = 6489;
        public static final int MenuGroup_android_checkableBehavior = 6490;

        /**
         * The thirteen android_ entries take 6491 to 6503 in the order they are declared. For
         * example, android_checked (6494) follows android_id (6493), although a sort by name would
         * put it earlier.
         */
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
         * From here to MenuItem_tooltipText the ten entries without the android_ prefix take 6504
         * to 6513 in alphabetical order of the attribute part. So contentDescription (6508)
         * precedes iconTint (6509), and showAsAction (6512) precedes tooltipText (6513). Only in
         * this part of the group does declared order coincide with sorted order.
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

        /**
         * The same two-part layout as MenuItem. Seven android_ entries take 6514 to 6520 in
         * declared order. preserveIconSpacing (6521) and subMenuArrow (6522) follow in name order
         * and close the group just before MockView starts at 6523.
         */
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
         * Declared order differs from numeric order here: the values follow the sorted order of
         * the part after MockView_. mock_diagonalsColor is declared fourth but holds the lowest
         * value, 6523. mock_label (6524), mock_labelBackgroundColor (6525) and mock_labelColor
         * (6526) come next, then mock_showDiagonals (6527) and mock_showLabel (6528). Reordering
         * these declarations would change no value.
         */
        public static final int MockView_mock_label = 6524;
        public static final int MockView_mock_labelColor = 6526;
        public static final int MockView_mock_showDiagonals = 6527;
        public static final int MockView_mock_diagonalsColor = 6523;
        public static final int MockView_mock_labelBackgroundColor = 6525;
        public static final int MockView_mock_showLabel = 6528;

        /**
         * Also numbered by sorted name rather than declared position. animateCircleAngleTo gets
         * 6529 and transitionEasing 6538, while the first declared field, pathMotionArc, sits in
         * the middle at 6534. The three quantizeMotion entries take 6535 to 6537 as Interpolator,
         * Phase, Steps, which is alphabetical order, not declared order.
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

        /**
         * Sorted by the part after MotionEffect_motionEffect_: alpha 6539, end 6540, move 6541,
         * start 6542, strict 6543, translationX 6544, translationY 6545, viewTransition 6546. The
         * first declared entry, start, is therefore fourth by value. The same attribute parts
         * appear again in attr, where they hold 689 to 696.
         */
        public static final int MotionEffect_motionEffect_start = 6542;
        public static final int MotionEffect_motionEffect_end = 6540;
        public static final int MotionEffect_motionEffect_translationX = 6544;
        public static final int MotionEffect_motionEffect_translationY = 6545;
        public static final int MotionEffect_motionEffect_alpha = 6539;
        public static final int MotionEffect_motionEffect_move = 6541;
        public static final int MotionEffect_motionEffect_strict = 6543;
        public static final int MotionEffect_motionEffect_viewTransition = 6546;

        /**
         * onHide (6547) is numerically below onShow (6548), though onShow is declared first,
         * because "onH" sorts before "onS".
         */
        public static final int MotionHelper_onShow = 6548;
        public static final int MotionHelper_onHide = 6547;

        /**
         * Nine android_ entries take 6549 to 6557 in declared order, from android_textSize to
         * android_autoSizeTextType. The values after them switch to sorted order. So a textual
         * sort of this whole group by name would not match its numeric order.
         */
        public static final int MotionLabel_android_textSize = 6549;
        public static final int MotionLabel_android_typeface = 6550;
        public static final int MotionLabel_android_textStyle = 6551;
        public static final int MotionLabel_android_textColor = 6552;
        public static final int MotionLabel_android_gravity = 6553;
        public static final int MotionLabel_android_text = 6554;
        public static final int MotionLabel_android_shadowRadius = 6555;
        public static final int MotionLabel_android_fontFamily = 6556;
        public static final int MotionLabel_android_autoSizeTextType = 6557;
        /**
         * The sixteen entries without the android_ prefix take 6558 to 6573 by sorted name.
         * borderRound comes before borderRoundPercent, because a name that is a prefix of another
         * sorts first. textBackground (6561) likewise precedes its PanX, PanY, Rotate and Zoom
         * variants at 6562 to 6565.
         */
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
        /**
         * textPanX (6568) and textPanY (6569) sort before the texture entries (6570 to 6573). The
         * comparison is by character code, and uppercase 'P' (0x50) precedes lowercase 'u' (0x75)
         * at the first differing position after "text". The same case-sensitive rule places
         * capitals before lowercase letters throughout this file wherever names are sorted.
         */
        public static final int MotionLabel_textPanX = 6568;
        public static final int MotionLabel_textPanY = 6569;
        public static final int MotionLabel_textureBlurFactor = 6570;
        public static final int MotionLabel_textureEffect = 6571;
        public static final int MotionLabel_textureHeight = 6572;
        public static final int MotionLabel_textureWidth = 6573;

        /**
         * Sorted by attribute part. applyMotionScene is declared third but has the lowest value,
         * 6574. currentState is 6575, layoutDescription, declared first, is 6576, and motionDebug,
         * motionProgress and showPaths follow at 6577 to 6579.
         */
        public static final int MotionLayout_layoutDescription = 6576;
        public static final int MotionLayout_currentState = 6575;
        public static final int MotionLayout_applyMotionScene = 6574;
        public static final int MotionLayout_motionProgress = 6578;
        public static final int MotionLayout_showPaths = 6579;
        public static final int MotionLayout_motionDebug = 6577;

        public static final int MotionScene_defaultDuration = 6580;
        public static final int MotionScene_layoutDuringTransition = 6581;

        /**
         * The three MotionTelltales entries are sorted by name after the telltales_ prefix.
         * tailScale (6583) therefore sits between tailColor (6582) and velocityMode (6584), even
         * though tailScale is declared last.
         */
        public static final int MotionTelltales_telltales_tailColor = 6582;
        public static final int MotionTelltales_telltales_velocityMode = 6584;
        public static final int MotionTelltales_telltales_tailScale = 6583;

        /**
         * The six MsgView values run 6585 to 6590 by sorted name. mv_backgroundColor, declared
         * second, is lowest. mv_strokeColor (6589) precedes mv_strokeWidth (6590), although
         * strokeWidth is declared first.
         */
        public static final int MsgView_mv_cornerRadius = 6586;
        public static final int MsgView_mv_backgroundColor = 6585;
        public static final int MsgView_mv_isRadiusHalfHeight = 6587;
        public static final int MsgView_mv_isWidthHeightEqual = 6588;
        public static final int MsgView_mv_strokeWidth = 6590;
        public static final int MsgView_mv_strokeColor = 6589;

        /**
         * Three android_ entries take 6591 to 6593. Nine further entries, from elevation to menu,
         * take 6594 to 6602; here the declared order and the sorted order happen to agree.
         */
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
        /**
         * NavigationView_menu shares its last word with attr.menu (678) and with the nested class
         * R2.menu. These are three separate Java members, and only this styleable field equals
         * 6602.
         */
        public static final int NavigationView_menu = 6602;

        /**
         * clickAction is 6603 and targetId is 6604. attr.clickAction holds 297, a different number
         * for the same attribute part.
         */
        public static final int OnClick_clickAction = 6603;
        public static final int OnClick_targetId = 6604;

        /**
         * Nineteen values, 6605 to 6623, assigned by sorted name. autoCompleteMode, declared near
         * the end, is the lowest, and touchRegionId is the highest. touchAnchorId and
         * touchAnchorSide, declared first, land at 6621 and 6622. maxAcceleration (6610) precedes
         * maxVelocity (6611) for the same reason, although the declarations list them the other
         * way round.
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
        /**
         * The five spring entries do not rise in declared order. springBoundary, declared last of
         * them, gets the lowest value, 6616, and Damping, Mass, Stiffness and StopThreshold follow
         * at 6617 to 6620. rotationCenterId (6615) sits just before them, since 'r' sorts before
         * 's'.
         */
        public static final int OnSwipe_springDamping = 6617;
        public static final int OnSwipe_springMass = 6618;
        public static final int OnSwipe_springStiffness = 6619;
        public static final int OnSwipe_springStopThreshold = 6620;
        public static final int OnSwipe_springBoundary = 6616;
        public static final int OnSwipe_autoCompleteMode = 6605;
        public static final int OnSwipe_onTouchUp = 6614;
        public static final int OnSwipe_touchRegionId = 6623;

        /**
         * Six values, 6624 to 6629, declared in the same order as their numbers. assetName,
         * panEnabled, quickScaleEnabled, src, tileBackgroundColor and zoomEnabled are already
         * alphabetical.
         */
        public static final int PictureLongScaleImageView_assetName = 6624;
        public static final int PictureLongScaleImageView_panEnabled = 6625;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 6626;
        public static final int PictureLongScaleImageView_src = 6627;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 6628;
        public static final int PictureLongScaleImageView_zoomEnabled = 6629;

        /**
         * A group of one at 6630, between the last PictureLongScaleImageView value and the first
         * PictureRoundCornerRelativeLayout value. Its attribute part stroke_Width keeps the
         * capital W as written.
         */
        public static final int PictureMediumBoldTextView_stroke_Width = 6630;

        /**
         * Sorted by attribute part: psBottomNormal (6631), psCorners (6632), psTopNormal (6633).
         * psCorners is declared first but is numbered second.
         */
        public static final int PictureRoundCornerRelativeLayout_psCorners = 6632;
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 6631;
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 6633;

        /**
         * Two android_ entries and overlapAnchor take 6634 to 6636. The single
         * PopupWindowBackgroundState value follows at 6637 as its own group, so PopupWindow and
         * PopupWindowBackgroundState share no field even though one name begins with the other.
         */
        public static final int PopupWindow_android_popupBackground = 6634;
        public static final int PopupWindow_android_popupAnimationStyle = 6635;
        public static final int PopupWindow_overlapAnchor = 6636;

        public static final int PopupWindowBackgroundState_state_above_anchor = 6637;

        /**
         * android_visibility (6638) is numbered below android_alpha (6639), though alpha is
         * declared first. So even the android_ entries of a group do not always follow declared
         * order. The three entries without the prefix, 6640 to 6642, are sorted by name.
         */
        public static final int PropertySet_android_alpha = 6639;
        public static final int PropertySet_android_visibility = 6638;
        public static final int PropertySet_layout_constraintTag = 6640;
        /**
         * The attribute part motionProgress appears in MotionLayout (6578), here (6641) and in
         * attr (699). Each group carries its own number, so a value read for one group does not
         * identify the same attribute in another.
         */
        public static final int PropertySet_motionProgress = 6641;
        public static final int PropertySet_visibilityMode = 6642;

        /**
         * RecycleListView, spelled without the 'r' before "View", is a different group from
         * RecyclerView below. Its two values are 6643 and 6644.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 6643;
        public static final int RecycleListView_paddingTopNoTitle = 6644;

        /**
         * Three android_ entries take 6645 to 6647. Nine others, from fastScrollEnabled to
         * stackFromEnd, take 6648 to 6656 by sorted name. The four fast-scroll drawables are
         * ordered Horizontal before Vertical, then Thumb before Track.
         */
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
         * Two underscores come before the attribute part in this name, so splitting it at the
         * first underscore gives the wrong group. SmartRefreshLayout_Layout below is built the
         * same way. ScrimInsetsFrameLayout (6657) and this entry (6658) are each a group of one.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6658;

        /**
         * Four android_ entries take 6659 to 6662. Thirteen others take 6663 to 6675 by sorted
         * name, from closeIcon to voiceIcon. queryBackground (6669) precedes queryHint (6670), and
         * searchHintIcon (6671) precedes searchIcon (6672).
         */
        public static final int SearchView_android_focusable = 6659;
        public static final int SearchView_android_maxWidth = 6660;
        public static final int SearchView_android_inputType = 6661;
        public static final int SearchView_android_imeOptions = 6662;
        public static final int SearchView_closeIcon = 6663;
        public static final int SearchView_commitIcon = 6664;
        public static final int SearchView_defaultQueryHint = 6665;
        public static final int SearchView_goIcon = 6666;
        public static final int SearchView_iconifiedByDefault = 6667;
        /**
         * SearchView_layout is 6668, while attr.layout is 547. The two share the attribute part
         * but not the value.
         */
        public static final int SearchView_layout = 6668;
        public static final int SearchView_queryBackground = 6669;
        public static final int SearchView_queryHint = 6670;
        public static final int SearchView_searchHintIcon = 6671;
        public static final int SearchView_searchIcon = 6672;
        public static final int SearchView_submitBackground = 6673;
        public static final int SearchView_suggestionRowLayout = 6674;
        public static final int SearchView_voiceIcon = 6675;

        /**
         * Twenty-four values, 6676 to 6699, follow the sorted order of the tl_ names, not the
         * declared order. tl_indicator_color, declared first, is 6685. tl_bar_color, declared
         * tenth, is the lowest at 6676, followed by the bar_stroke and divider entries up to 6681.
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
         * tl_textsize is the highest value in the group, above tl_textUnselectColor (6698). After
         * "tl_text" the sort compares lowercase 's' (0x73) with uppercase 'U' (0x55), and every
         * uppercase letter comes first. tl_textAllCaps (6695) and tl_textBold (6696) come earlier
         * for the same reason.
         */
        public static final int SegmentTabLayout_tl_textsize = 6699;
        public static final int SegmentTabLayout_tl_bar_color = 6676;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 6686;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 6683;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 6684;
        /**
         * The four indicator margins are numbered bottom 6688, left 6689, right 6690, top 6691.
         * This is sorted order by side name, while the declarations list left, top, right, bottom.
         */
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
         * Seventeen values, 6700 to 6716, sorted by name. bar_leftColor, declared last among the
         * left entries, is lowest at 6700. bar_rightText, declared first among the right entries,
         * is highest at 6716. The left sub-entries take 6704 to 6706 as Color, Size, Text, and
         * bar_leftText follows at 6707.
         */
        public static final int SettingBar_bar_leftIcon = 6702;
        public static final int SettingBar_bar_leftSize = 6703;
        public static final int SettingBar_bar_leftText = 6707;
        public static final int SettingBar_bar_leftSubText = 6706;
        public static final int SettingBar_bar_leftSubSize = 6705;
        public static final int SettingBar_bar_leftSubColor = 6704;
        public static final int SettingBar_bar_leftHint = 6701;
        public static final int SettingBar_bar_leftColor = 6700;
        /**
         * The four line entries take 6708 to 6711 as Color, Margin, Size, Visible. lineVisible is
         * declared first yet holds the last of the four numbers.
         */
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
         * Twenty-five values, 6717 to 6741, sorted by name. The divider entries are declared after
         * the indicator and underline entries but hold the lowest numbers, 6717 to 6719. The
         * underline entries, declared in the middle, end the group at 6739 to 6741.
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
        /**
         * tl_indicator_width_equal_title (6730) directly follows tl_indicator_width (6729). A
         * longer name that begins with a whole shorter name sorts right after it.
         */
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 6730;
        public static final int SlidingTabLayout_tl_indicator_style = 6728;
        public static final int SlidingTabLayout_tl_textsize = 6738;
        public static final int SlidingTabLayout_tl_textSelectColor = 6736;
        public static final int SlidingTabLayout_tl_textUnselectColor = 6737;
        public static final int SlidingTabLayout_tl_textBold = 6735;
        public static final int SlidingTabLayout_tl_textAllCaps = 6734;

        /**
         * Twenty-three values, 6742 to 6764, declared in the same order as their numbers.
         * srlEnableLoadmore (6749) falls between srlEnableHeaderTranslationContent (6748) and
         * srlEnableLoadmoreWhenContentNotFull (6750), the shorter name again first.
         */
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
         * A separate group that directly follows SmartRefreshLayout. Its attribute parts,
         * layout_srlBackgroundColor and layout_srlSpinnerStyle, are also attr fields holding 618
         * and 619. Here they hold 6765 and 6766.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6765;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6766;

        public static final int Snackbar_snackbarButtonStyle = 6767;
        public static final int Snackbar_snackbarStyle = 6768;

        /**
         * SnackbarLayout repeats the attribute parts android_maxWidth and elevation, whose
         * NavigationView counterparts hold 6593 and 6594. Equal attribute parts in different
         * groups never share a value in this file. Snackbar (6767, 6768) and SnackbarLayout (6769
         * to 6771) are separate groups.
         */
        public static final int SnackbarLayout_android_maxWidth = 6769;
        public static final int SnackbarLayout_elevation = 6770;
        public static final int SnackbarLayout_maxActionInlineWidth = 6771;

        /**
         * Four android_ entries take 6772 to 6775, and popupTheme follows at 6776.
         * Spinner_android_popupBackground (6773) and PopupWindow_android_popupBackground (6634)
         * carry the same attribute part with different numbers.
         */
        public static final int Spinner_android_entries = 6772;
        public static final int Spinner_android_popupBackground = 6773;
        public static final int Spinner_android_prompt = 6774;
        public static final int Spinner_android_dropDownWidth = 6775;
        public static final int Spinner_popupTheme = 6776;

        /**
         * State_android_id is 6777. It is distinct from the android_id entries of MenuGroup (6486)
         * and MenuItem (6493).
         */
        public static final int State_android_id = 6777;
        public static final int State_constraints = 6778;

        /**
         * Eleven values, 6779 to 6789, sorted by name. The empty, error and loading entries,
         * declared last, take the low numbers 6779 to 6783. loginImg, declared first, is 6784. The
         * same attribute parts exist in attr, for example emptyImg as 425.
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

        /**
         * Six android_ entries take 6790 to 6795. android_dither, declared fourth, is first at
         * 6790, and the other five follow in their declared order. StateListDrawableItem (6796)
         * and StateSet (6797) are single-value groups right after.
         */
        public static final int StateListDrawable_android_visible = 6791;
        public static final int StateListDrawable_android_variablePadding = 6792;
        public static final int StateListDrawable_android_constantSize = 6793;
        public static final int StateListDrawable_android_dither = 6790;
        public static final int StateListDrawable_android_enterFadeDuration = 6794;
        public static final int StateListDrawable_android_exitFadeDuration = 6795;

        public static final int StateListDrawableItem_android_drawable = 6796;

        public static final int StateSet_defaultState = 6797;

        /**
         * Five values, 6798 to 6802, in declared order. The matching attr entries edge_flag and
         * edge_size hold 419 and 420.
         */
        public static final int SwipeBackLayout_edge_flag = 6798;
        public static final int SwipeBackLayout_edge_size = 6799;
        public static final int SwipeBackLayout_shadow_bottom = 6800;
        public static final int SwipeBackLayout_shadow_left = 6801;
        public static final int SwipeBackLayout_shadow_right = 6802;

        /**
         * Two android_ entries, enabled (6803) then checked (6804). This is the same relative
         * order as in MenuItem, where enabled is 6492 and checked is 6494.
         */
        public static final int SwitchButton_android_enabled = 6803;
        public static final int SwitchButton_android_checked = 6804;

        /**
         * Three android_ entries take 6805 to 6807. Eleven others take 6808 to 6818 by sorted
         * name, from showText to trackTintMode. thumbTextPadding (6813) precedes thumbTint (6814),
         * because 'e' sorts before 'i' after "thumbT".
         */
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

        /**
         * Three android_ values, 6819 to 6821, declared icon, layout, text, the same order as
         * their numbers.
         */
        public static final int TabItem_android_icon = 6819;
        public static final int TabItem_android_layout = 6820;
        public static final int TabItem_android_text = 6821;

        /**
         * Fifteen values, 6822 to 6836, sorted by name. tabIndicator (6827) precedes its
         * AnimationDuration, Color, FullWidth, Gravity and Height variants, and tabInlineLabel
         * (6833) follows them.
         */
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
         * TabLayout_tabMode closes the styleable run. At 6836 it is the largest value anywhere in
         * this file.
         */
        public static final int TabLayout_tabMode = 6836;

    }


/**
 * Holds one constant, 4439, one below the first string value. menu and string together therefore
 * cover 4439 to 4639 without a gap. The ucrop_ prefix it shares with some strings and styles ties
 * it to neither numerically.
 */
public static final class menu {
    public static final int ucrop_menu_activity = 4439;

  }


/**
 * Two hundred constants, 4440 to 4639, declared in name order, each exactly one above the one
 * before. That pattern holds only while no name is inserted or removed: a name added in sorted
 * position would need every later value moved up by one to keep it.
 */
public static final class string {
    public static final int abc_action_bar_home_description = 4440;
    public static final int abc_action_bar_up_description = 4441;
    public static final int abc_action_menu_overflow_description = 4442;
    public static final int abc_action_mode_done = 4443;
    public static final int abc_activity_chooser_view_see_all = 4444;
    public static final int abc_activitychooserview_choose_application = 4445;
    public static final int abc_capital_off = 4446;
    public static final int abc_capital_on = 4447;
    public static final int abc_menu_alt_shortcut_label = 4448;
    public static final int abc_menu_ctrl_shortcut_label = 4449;
    public static final int abc_menu_delete_shortcut_label = 4450;
    public static final int abc_menu_enter_shortcut_label = 4451;
    public static final int abc_menu_function_shortcut_label = 4452;
    public static final int abc_menu_meta_shortcut_label = 4453;
    public static final int abc_menu_shift_shortcut_label = 4454;
    public static final int abc_menu_space_shortcut_label = 4455;
    public static final int abc_menu_sym_shortcut_label = 4456;
    public static final int abc_prepend_shortcut_label = 4457;
    public static final int abc_search_hint = 4458;
    public static final int abc_searchview_description_clear = 4459;
    public static final int abc_searchview_description_query = 4460;
    public static final int abc_searchview_description_search = 4461;
    public static final int abc_searchview_description_submit = 4462;
    public static final int abc_searchview_description_voice = 4463;
    public static final int abc_shareactionprovider_share_with = 4464;
    public static final int abc_shareactionprovider_share_with_application = 4465;
    public static final int abc_toolbar_collapse_description = 4466;
    /**
     * app_name holds 4467, set by where its name falls in the sorted list, right after the 27 abc_
     * entries that fill 4440 to 4466.
     */
    public static final int app_name = 4467;
    public static final int appbar_scrolling_view_behavior = 4468;
    public static final int banner_adapter_null_error = 4469;
    public static final int bottom_sheet_behavior = 4470;
    public static final int brvah_load_complete = 4471;
    public static final int brvah_load_end = 4472;
    public static final int brvah_load_failed = 4473;
    public static final int brvah_loading = 4474;
    public static final int btn_login = 4475;
    public static final int button_ok = 4476;
    public static final int character_counter_content_description = 4477;
    public static final int character_counter_pattern = 4478;
    /**
     * The dfu_ entries form one contiguous block, 4479 to 4505, because they share a prefix and
     * the list is sorted. Each status name is followed by its _msg variant when one exists:
     * dfu_status_aborted is 4482 and dfu_status_aborted_msg is 4483.
     */
    public static final int dfu_action_abort = 4479;
    public static final int dfu_channel_description = 4480;
    public static final int dfu_channel_name = 4481;
    public static final int dfu_status_aborted = 4482;
    public static final int dfu_status_aborted_msg = 4483;
    public static final int dfu_status_aborting = 4484;
    public static final int dfu_status_completed = 4485;
    public static final int dfu_status_completed_msg = 4486;
    public static final int dfu_status_connecting = 4487;
    public static final int dfu_status_connecting_msg = 4488;
    public static final int dfu_status_disconnecting = 4489;
    public static final int dfu_status_disconnecting_msg = 4490;
    public static final int dfu_status_error = 4491;
    public static final int dfu_status_error_msg = 4492;
    public static final int dfu_status_foreground_content = 4493;
    public static final int dfu_status_foreground_title = 4494;
    public static final int dfu_status_initializing = 4495;
    public static final int dfu_status_starting = 4496;
    public static final int dfu_status_starting_msg = 4497;
    public static final int dfu_status_switching_to_dfu = 4498;
    public static final int dfu_status_switching_to_dfu_msg = 4499;
    public static final int dfu_status_uploading = 4500;
    public static final int dfu_status_uploading_msg = 4501;
    /**
     * dfu_status_uploading (4500), dfu_status_uploading_msg (4501) and dfu_status_uploading_part
     * (4502) show the ordering rule: the shorter name comes first, then its extensions in the
     * order of their suffixes.
     */
    public static final int dfu_status_uploading_part = 4502;
    public static final int dfu_status_validating = 4503;
    public static final int dfu_status_validating_msg = 4504;
    public static final int dfu_unknown_name = 4505;
    public static final int dialog_address_title = 4506;
    public static final int dialog_cancel = 4507;
    public static final int dialog_confirm = 4508;
    public static final int dialog_date_day = 4509;
    public static final int dialog_date_month = 4510;
    public static final int dialog_date_year = 4511;
    public static final int dialog_pay_title = 4512;
    public static final int dialog_select_hint = 4513;
    public static final int empty_tip = 4514;
    public static final int errcode_cancel = 4515;
    public static final int errcode_deny = 4516;
    public static final int errcode_success = 4517;
    public static final int errcode_unknown = 4518;
    public static final int errcode_unsupported = 4519;
    public static final int error_tip = 4520;
    public static final int fab_transformation_scrim_behavior = 4521;
    public static final int fab_transformation_sheet_behavior = 4522;
    public static final int hello_blank_fragment = 4523;
    public static final int hide_bottom_view_on_scroll_behavior = 4524;
    public static final int indicator_color_error = 4525;
    /**
     * The four jg_channel_name_p_ entries take 4526 to 4529 in the order default, high, low, min,
     * which is alphabetical order.
     */
    public static final int jg_channel_name_p_default = 4526;
    public static final int jg_channel_name_p_high = 4527;
    public static final int jg_channel_name_p_low = 4528;
    public static final int jg_channel_name_p_min = 4529;
    public static final int loading_tip = 4530;
    public static final int msg_camera_framework_bug = 4531;
    public static final int mtrl_chip_close_icon_content_description = 4532;
    public static final int no_login_tip = 4533;
    public static final int no_network_tip = 4534;
    public static final int password_toggle_content_description = 4535;
    public static final int path_password_eye = 4536;
    public static final int path_password_eye_mask_strike_through = 4537;
    public static final int path_password_eye_mask_visible = 4538;
    public static final int path_password_strike_through = 4539;
    /**
     * The pickerview_ entries take 4540 to 4547 alphabetically. minutes (4543) precedes month
     * (4544), because 'i' sorts before 'o'.
     */
    public static final int pickerview_cancel = 4540;
    public static final int pickerview_day = 4541;
    public static final int pickerview_hours = 4542;
    public static final int pickerview_minutes = 4543;
    public static final int pickerview_month = 4544;
    public static final int pickerview_seconds = 4545;
    public static final int pickerview_submit = 4546;
    public static final int pickerview_year = 4547;
    /**
     * The ps_ block runs from 4548 to 4623, seventy-six values, the largest shared prefix in this
     * class. Names that extend another keep the pattern: ps_camera_roll is 4553 and
     * ps_camera_roll_num is 4554, and ps_done is 4566 and ps_done_front_num is 4567.
     */
    public static final int ps_all_audio = 4548;
    public static final int ps_audio = 4549;
    public static final int ps_audio_empty = 4550;
    public static final int ps_audio_error = 4551;
    public static final int ps_camera = 4552;
    public static final int ps_camera_roll = 4553;
    public static final int ps_camera_roll_num = 4554;
    public static final int ps_cancel = 4555;
    public static final int ps_choose_limit_seconds = 4556;
    public static final int ps_choose_max_seconds = 4557;
    public static final int ps_choose_min_seconds = 4558;
    public static final int ps_completed = 4559;
    public static final int ps_confirm = 4560;
    public static final int ps_current_month = 4561;
    public static final int ps_current_week = 4562;
    public static final int ps_data_exception = 4563;
    public static final int ps_data_null = 4564;
    public static final int ps_default_original_image = 4565;
    public static final int ps_done = 4566;
    public static final int ps_done_front_num = 4567;
    public static final int ps_editor = 4568;
    public static final int ps_empty = 4569;
    public static final int ps_empty_audio_title = 4570;
    public static final int ps_empty_title = 4571;
    public static final int ps_error = 4572;
    public static final int ps_gif_tag = 4573;
    public static final int ps_go_setting = 4574;
    public static final int ps_jurisdiction = 4575;
    public static final int ps_know = 4576;
    public static final int ps_long_chart = 4577;
    public static final int ps_message_audio_max_num = 4578;
    public static final int ps_message_max_num = 4579;
    public static final int ps_message_video_max_num = 4580;
    public static final int ps_min_audio_num = 4581;
    public static final int ps_min_img_num = 4582;
    public static final int ps_min_video_num = 4583;
    public static final int ps_not_crop_data = 4584;
    public static final int ps_original_image = 4585;
    public static final int ps_pause_audio = 4586;
    public static final int ps_photograph = 4587;
    public static final int ps_play_audio = 4588;
    public static final int ps_please = 4589;
    public static final int ps_please_select = 4590;
    public static final int ps_preview = 4591;
    public static final int ps_preview_image_num = 4592;
    public static final int ps_preview_num = 4593;
    public static final int ps_prompt = 4594;
    public static final int ps_prompt_audio_content = 4595;
    public static final int ps_prompt_image_content = 4596;
    public static final int ps_prompt_video_content = 4597;
    public static final int ps_quit_audio = 4598;
    public static final int ps_record_video = 4599;
    public static final int ps_rule = 4600;
    public static final int ps_save_audio_error = 4601;
    public static final int ps_save_image_error = 4602;
    public static final int ps_save_success = 4603;
    public static final int ps_save_video_error = 4604;
    public static final int ps_select = 4605;
    public static final int ps_select_audio_max_second = 4606;
    public static final int ps_select_audio_min_second = 4607;
    public static final int ps_select_max_size = 4608;
    public static final int ps_select_min_size = 4609;
    public static final int ps_select_no_support = 4610;
    public static final int ps_select_video_max_second = 4611;
    public static final int ps_select_video_min_second = 4612;
    public static final int ps_send = 4613;
    public static final int ps_send_num = 4614;
    public static final int ps_stop_audio = 4615;
    public static final int ps_take_picture = 4616;
    public static final int ps_tape = 4617;
    public static final int ps_use_camera = 4618;
    public static final int ps_use_sound = 4619;
    public static final int ps_video_error = 4620;
    public static final int ps_video_toast = 4621;
    public static final int ps_warning = 4622;
    public static final int ps_webp_tag = 4623;
    public static final int retry_tip = 4624;
    public static final int search_menu_title = 4625;
    public static final int status_bar_notification_info_overflow = 4626;
    public static final int time_out_tip = 4627;
    /**
     * The ucrop_ strings take 4628 to 4637. Their numbers have no link to the menu constant
     * ucrop_menu_activity (4439) or the ucrop_ styles (5173 to 5178), despite the shared prefix.
     */
    public static final int ucrop_crop = 4628;
    public static final int ucrop_error_input_data_is_absent = 4629;
    public static final int ucrop_gif_tag = 4630;
    public static final int ucrop_label_edit_photo = 4631;
    public static final int ucrop_label_original = 4632;
    public static final int ucrop_menu_crop = 4633;
    public static final int ucrop_mutate_exception_hint = 4634;
    public static final int ucrop_not_crop = 4635;
    public static final int ucrop_rotate = 4636;
    public static final int ucrop_scale = 4637;
    /**
     * The two viewfinderview_ entries end the string run at 4638 and 4639. The next value in use
     * anywhere in the file is the first style, 5078.
     */
    public static final int viewfinderview_status_text1 = 4638;
    public static final int viewfinderview_status_text2 = 4639;

  }


/**
 * One hundred and one constants, 5078 to 5178, in character-code order of their names. The names
 * starting with uppercase 'W' and 'Z' come before the lowercase ones such as custom_dialog2,
 * because every uppercase letter sorts before every lowercase letter.
 */
public static final class style {
    /**
     * The Widget_AppCompat_Light_ names take 5078 to 5093. Widget_AppCompat_ListMenuView (5094)
     * follows them, because "Lig" sorts before "Lis".
     */
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5078;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 5079;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5080;
    public static final int Widget_AppCompat_Light_ActionButton = 5081;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5082;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5083;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5084;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 5085;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5086;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5087;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 5088;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 5089;
    public static final int Widget_AppCompat_Light_PopupMenu = 5090;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5091;
    public static final int Widget_AppCompat_Light_SearchView = 5092;
    /**
     * This Light_ spinner style (5093) and Widget_AppCompat_Spinner_DropDown_ActionBar (5113) are
     * distinct constants. The names differ only by the Light_ segment.
     */
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5093;
    public static final int Widget_AppCompat_ListMenuView = 5094;
    public static final int Widget_AppCompat_ListPopupWindow = 5095;
    public static final int Widget_AppCompat_ListView = 5096;
    public static final int Widget_AppCompat_ListView_DropDown = 5097;
    public static final int Widget_AppCompat_ListView_Menu = 5098;
    public static final int Widget_AppCompat_PopupMenu = 5099;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 5100;
    public static final int Widget_AppCompat_PopupWindow = 5101;
    public static final int Widget_AppCompat_ProgressBar = 5102;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 5103;
    public static final int Widget_AppCompat_RatingBar = 5104;
    public static final int Widget_AppCompat_RatingBar_Indicator = 5105;
    public static final int Widget_AppCompat_RatingBar_Small = 5106;
    public static final int Widget_AppCompat_SearchView = 5107;
    public static final int Widget_AppCompat_SearchView_ActionBar = 5108;
    public static final int Widget_AppCompat_SeekBar = 5109;
    public static final int Widget_AppCompat_SeekBar_Discrete = 5110;
    public static final int Widget_AppCompat_Spinner = 5111;
    public static final int Widget_AppCompat_Spinner_DropDown = 5112;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5113;
    public static final int Widget_AppCompat_Spinner_Underlined = 5114;
    public static final int Widget_AppCompat_TextView = 5115;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 5116;
    public static final int Widget_AppCompat_Toolbar = 5117;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5118;
    /**
     * The two Widget_Compat_ names (5119, 5120) sit between the AppCompat and Design blocks, since
     * "Compat" sorts after "AppCompat" and before "Design". The Widget_Design_ entries take 5121
     * to 5130.
     */
    public static final int Widget_Compat_NotificationActionContainer = 5119;
    public static final int Widget_Compat_NotificationActionText = 5120;
    public static final int Widget_Design_AppBarLayout = 5121;
    public static final int Widget_Design_BottomNavigationView = 5122;
    public static final int Widget_Design_BottomSheet_Modal = 5123;
    public static final int Widget_Design_CollapsingToolbar = 5124;
    public static final int Widget_Design_FloatingActionButton = 5125;
    public static final int Widget_Design_NavigationView = 5126;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 5127;
    public static final int Widget_Design_Snackbar = 5128;
    public static final int Widget_Design_TabLayout = 5129;
    public static final int Widget_Design_TextInputLayout = 5130;
    /**
     * The Widget_MaterialComponents_ block spans 5131 to 5166, thirty-six values. Within it, each
     * base name comes right before its variants: BottomAppBar is 5131 and BottomAppBar_Colored is
     * 5132.
     */
    public static final int Widget_MaterialComponents_BottomAppBar = 5131;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5132;
    public static final int Widget_MaterialComponents_BottomNavigationView = 5133;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5134;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 5135;
    /**
     * The Button family shows the same rule at each level. Button (5136) comes first and
     * Button_Icon (5137) next. Button_OutlinedButton (5138) comes before
     * Button_OutlinedButton_Icon (5139). TextButton_Dialog (5141) and TextButton_Dialog_Icon
     * (5142) come before TextButton_Icon (5143).
     */
    public static final int Widget_MaterialComponents_Button = 5136;
    public static final int Widget_MaterialComponents_Button_Icon = 5137;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 5138;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5139;
    public static final int Widget_MaterialComponents_Button_TextButton = 5140;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5141;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5142;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5143;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5144;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5145;
    public static final int Widget_MaterialComponents_CardView = 5146;
    public static final int Widget_MaterialComponents_Chip_Action = 5147;
    public static final int Widget_MaterialComponents_Chip_Choice = 5148;
    public static final int Widget_MaterialComponents_Chip_Entry = 5149;
    public static final int Widget_MaterialComponents_Chip_Filter = 5150;
    public static final int Widget_MaterialComponents_ChipGroup = 5151;
    public static final int Widget_MaterialComponents_FloatingActionButton = 5152;
    public static final int Widget_MaterialComponents_NavigationView = 5153;
    public static final int Widget_MaterialComponents_Snackbar = 5154;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5155;
    public static final int Widget_MaterialComponents_TabLayout = 5156;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 5157;
    /**
     * The TextInputEditText styles (5158 to 5161) precede the TextInputLayout styles (5162 to
     * 5165), since "Edit" sorts before "Layout". Within each, the base box name precedes its
     * _Dense variant.
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5158;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5159;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5160;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5161;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5162;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5163;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5164;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5165;
    public static final int Widget_MaterialComponents_Toolbar = 5166;
    public static final int Widget_Support_CoordinatorLayout = 5167;
    /**
     * ZxingTheme (5168) sorts after all Widget_ names and before the lowercase names. 'Z' is the
     * latest uppercase initial used here, and every lowercase initial comes after it.
     */
    public static final int ZxingTheme = 5168;
    public static final int custom_dialog2 = 5169;
    public static final int dialog_fullscreen = 5170;
    public static final int picker_view_scale_anim = 5171;
    public static final int picker_view_slide_anim = 5172;
    /**
     * The ucrop_ styles take 5173 to 5178 by character code of the part after the prefix:
     * ImageView first, then the three TextView names, then the two Wrapper names.
     */
    public static final int ucrop_ImageViewWidgetIcon = 5173;
    public static final int ucrop_TextViewCropAspectRatio = 5174;
    public static final int ucrop_TextViewWidget = 5175;
    public static final int ucrop_TextViewWidgetText = 5176;
    public static final int ucrop_WrapperIconState = 5177;
    public static final int ucrop_WrapperRotateButton = 5178;

  }

    /**
     * Written with the modifiers as final static instead of static final, which Java treats the
     * same. It holds 494 constants, 213 to 706, each one above the previous, in character-code
     * order of the names.
     */
    public final static class attr {
        /**
         * attr starts at 213 and ends at 706. Its range lies well below the menu, string, style
         * and styleable ranges, so no attr value can equal any other value in this file.
         */
        public static final int bottomAppBarStyle=213;
        public static final int bottomNavigationStyle=214;
        public static final int bottomSheetDialogTheme=215;
        public static final int bottomSheetStyle=216;
        public static final int boxBackgroundColor=217;
        public static final int boxBackgroundMode=218;
        public static final int boxCollapsedPaddingTop=219;
        public static final int boxCornerRadiusBottomEnd=220;
        public static final int boxCornerRadiusBottomStart=221;
        public static final int boxCornerRadiusTopEnd=222;
        public static final int boxCornerRadiusTopStart=223;
        public static final int boxStrokeColor=224;
        public static final int boxStrokeWidth=225;
        public static final int brightness=226;
        public static final int buttonBarButtonStyle=227;
        public static final int buttonBarNegativeButtonStyle=228;
        public static final int buttonBarNeutralButtonStyle=229;
        public static final int buttonBarPositiveButtonStyle=230;
        public static final int buttonBarStyle=231;
        public static final int buttonCompat=232;
        public static final int buttonGravity=233;
        public static final int buttonIconDimen=234;
        public static final int buttonPanelSideLayout=235;
        public static final int buttonStyle=236;
        public static final int buttonStyleSmall=237;
        public static final int buttonTint=238;
        public static final int buttonTintMode=239;
        public static final int canLeftSwipe=240;
        public static final int canLoop=241;
        public static final int canRightSwipe=242;
        public static final int cardBackgroundColor=243;
        public static final int cardCornerRadius=244;
        public static final int cardElevation=245;
        public static final int cardMaxElevation=246;
        public static final int cardPreventCornerOverlap=247;
        public static final int cardUseCompatPadding=248;
        public static final int cardViewStyle=249;
        public static final int carousel_backwardTransition=250;
        public static final int carousel_emptyViewsBehavior=251;
        public static final int carousel_firstView=252;
        public static final int carousel_forwardTransition=253;
        public static final int carousel_infinite=254;
        public static final int carousel_nextState=255;
        public static final int carousel_previousState=256;
        public static final int carousel_touchUpMode=257;
        public static final int carousel_touchUp_dampeningFactor=258;
        public static final int carousel_touchUp_velocityThreshold=259;
        public static final int centerTextColor=260;
        public static final int chainUseRtl=261;
        public static final int checkboxStyle=262;
        public static final int checkedChip=263;
        public static final int checkedIcon=264;
        public static final int checkedIconEnabled=265;
        public static final int checkedIconVisible=266;
        public static final int checkedTextViewStyle=267;
        public static final int chipBackgroundColor=268;
        public static final int chipCornerRadius=269;
        public static final int chipEndPadding=270;
        public static final int chipGroupStyle=271;
        public static final int chipIcon=272;
        public static final int chipIconEnabled=273;
        public static final int chipIconSize=274;
        public static final int chipIconTint=275;
        public static final int chipIconVisible=276;
        public static final int chipMinHeight=277;
        public static final int chipSpacing=278;
        public static final int chipSpacingHorizontal=279;
        public static final int chipSpacingVertical=280;
        public static final int chipStandaloneStyle=281;
        public static final int chipStartPadding=282;
        public static final int chipStrokeColor=283;
        public static final int chipStrokeWidth=284;
        public static final int chipStyle=285;
        public static final int circleRadius=286;
        public static final int circularflow_angles=287;
        public static final int circularflow_defaultAngle=288;
        public static final int circularflow_defaultRadius=289;
        public static final int circularflow_radiusInDP=290;
        public static final int circularflow_viewCenter=291;
        public static final int civ_border_color=292;
        public static final int civ_border_overlay=293;
        public static final int civ_border_width=294;
        public static final int civ_fill_color=295;
        public static final int clearsTag=296;
        public static final int clickAction=297;
        public static final int closeIcon=298;
        public static final int closeIconEnabled=299;
        public static final int closeIconEndPadding=300;
        public static final int closeIconSize=301;
        public static final int closeIconStartPadding=302;
        public static final int closeIconTint=303;
        public static final int closeIconVisible=304;
        public static final int closeItemLayout=305;
        public static final int collapseContentDescription=306;
        public static final int collapseIcon=307;
        public static final int collapsedTitleGravity=308;
        public static final int collapsedTitleTextAppearance=309;
        /**
         * The field named color (310) is followed directly by colorAccent (311) through
         * colorSwitchThumbNormal (321). A name that is a prefix of others sorts before them.
         */
        public static final int color=310;
        public static final int colorAccent=311;
        public static final int colorBackgroundFloating=312;
        public static final int colorButtonNormal=313;
        public static final int colorControlActivated=314;
        public static final int colorControlHighlight=315;
        public static final int colorControlNormal=316;
        public static final int colorError=317;
        public static final int colorPrimary=318;
        public static final int colorPrimaryDark=319;
        public static final int colorSecondary=320;
        public static final int colorSwitchThumbNormal=321;
        public static final int columnSize=322;
        public static final int commitIcon=323;
        public static final int company_text=324;
        public static final int constraintRotate=325;
        public static final int constraintSet=326;
        public static final int constraintSetEnd=327;
        public static final int constraintSetStart=328;
        public static final int constraint_referenced_ids=329;
        public static final int constraint_referenced_tags=330;
        public static final int constraints=331;
        public static final int content=332;
        public static final int contentDescription=333;
        public static final int contentInsetEnd=334;
        public static final int contentInsetEndWithActions=335;
        public static final int contentInsetLeft=336;
        public static final int contentInsetRight=337;
        public static final int contentInsetStart=338;
        public static final int contentInsetStartWithNavigation=339;
        public static final int contentPadding=340;
        public static final int contentPaddingBottom=341;
        public static final int contentPaddingLeft=342;
        public static final int contentPaddingRight=343;
        public static final int contentPaddingTop=344;
        public static final int contentScrim=345;
        public static final int contentView=346;
        public static final int contrast=347;
        public static final int controlBackground=348;
        public static final int coordinatorLayoutStyle=349;
        public static final int cornerRadius=350;
        public static final int counterEnabled=351;
        public static final int counterMaxLength=352;
        public static final int counterOverflowTextAppearance=353;
        public static final int counterTextAppearance=354;
        /**
         * The cpd_ entries fill 355 to 371 by sorted name. cpd_inAnimDuration (355) through
         * cpd_inStepPercent (357) precede cpd_initialAngle (358), because uppercase 'A' and 'S'
         * sort before lowercase 'i'.
         */
        public static final int cpd_inAnimDuration=355;
        public static final int cpd_inStepColors=356;
        public static final int cpd_inStepPercent=357;
        public static final int cpd_initialAngle=358;
        public static final int cpd_keepDuration=359;
        public static final int cpd_maxSweepAngle=360;
        public static final int cpd_minSweepAngle=361;
        public static final int cpd_outAnimDuration=362;
        public static final int cpd_padding=363;
        public static final int cpd_reverse=364;
        public static final int cpd_rotateDuration=365;
        public static final int cpd_strokeColor=366;
        public static final int cpd_strokeColors=367;
        public static final int cpd_strokeSecondaryColor=368;
        public static final int cpd_strokeSize=369;
        public static final int cpd_transformDuration=370;
        public static final int cpd_transformInterpolator=371;
        public static final int creditLevelTextSize=372;
        public static final int creditScoreTextSize=373;
        public static final int crossfade=374;
        public static final int currentState=375;
        public static final int curveFit=376;
        public static final int customBoolean=377;
        public static final int customColorDrawableValue=378;
        public static final int customColorValue=379;
        public static final int customDimension=380;
        public static final int customFloatValue=381;
        public static final int customIntegerValue=382;
        public static final int customNavigationLayout=383;
        public static final int customPixelDimension=384;
        public static final int customReference=385;
        public static final int customStringValue=386;
        public static final int defaultDuration=387;
        public static final int defaultQueryHint=388;
        public static final int defaultState=389;
        public static final int deltaPolarAngle=390;
        public static final int deltaPolarRadius=391;
        public static final int deriveConstraintsFrom=392;
        public static final int dialogCornerRadius=393;
        public static final int dialogPreferredPadding=394;
        public static final int dialogTheme=395;
        public static final int displayOptions=396;
        public static final int divider=397;
        public static final int dividerHorizontal=398;
        public static final int dividerPadding=399;
        public static final int dividerVertical=400;
        public static final int dragDirection=401;
        public static final int dragScale=402;
        public static final int dragThreshold=403;
        public static final int drawItemCount=404;
        public static final int drawPath=405;
        public static final int drawableBottomCompat=406;
        public static final int drawableEndCompat=407;
        public static final int drawableLeftCompat=408;
        public static final int drawableRightCompat=409;
        public static final int drawableSize=410;
        public static final int drawableStartCompat=411;
        public static final int drawableTint=412;
        public static final int drawableTintMode=413;
        public static final int drawableTopCompat=414;
        public static final int drawerArrowStyle=415;
        public static final int dropDownListViewStyle=416;
        public static final int dropdownListPreferredItemHeight=417;
        public static final int duration=418;
        /**
         * edge_flag (419) and edge_size (420) share their names with the SwipeBackLayout_ entries
         * of styleable. Those hold 6798 and 6799, so the two classes are not interchangeable.
         */
        public static final int edge_flag=419;
        public static final int edge_size=420;
        public static final int editTextBackground=421;
        public static final int editTextColor=422;
        public static final int editTextStyle=423;
        public static final int elevation=424;
        public static final int emptyImg=425;
        public static final int emptyText=426;
        public static final int enforceMaterialTheme=427;
        public static final int enforceTextAppearance=428;
        public static final int errorEnabled=429;
        public static final int errorImg=430;
        public static final int errorText=431;
        public static final int errorTextAppearance=432;
        public static final int evaluationTimeTextSize=433;
        public static final int expandActivityOverflowButtonDrawable=434;
        public static final int expanded=435;
        public static final int expandedTitleGravity=436;
        public static final int expandedTitleMargin=437;
        public static final int expandedTitleMarginBottom=438;
        public static final int expandedTitleMarginEnd=439;
        public static final int expandedTitleMarginStart=440;
        public static final int expandedTitleMarginTop=441;
        public static final int expandedTitleTextAppearance=442;
        public static final int fabAlignmentMode=443;
        public static final int fabCradleMargin=444;
        public static final int fabCradleRoundedCornerRadius=445;
        public static final int fabCradleVerticalOffset=446;
        public static final int fabCustomSize=447;
        public static final int fabSize=448;
        public static final int fastScrollEnabled=449;
        public static final int fastScrollHorizontalThumbDrawable=450;
        public static final int fastScrollHorizontalTrackDrawable=451;
        public static final int fastScrollVerticalThumbDrawable=452;
        public static final int fastScrollVerticalTrackDrawable=453;
        public static final int firstBaselineToTopHeight=454;
        public static final int floatingActionButtonStyle=455;
        /**
         * The flow_ entries span 456 to 474. floatingActionButtonStyle (455) comes right before
         * them, since "floa" sorts before "flow".
         */
        public static final int flow_firstHorizontalBias=456;
        public static final int flow_firstHorizontalStyle=457;
        public static final int flow_firstVerticalBias=458;
        public static final int flow_firstVerticalStyle=459;
        public static final int flow_horizontalAlign=460;
        public static final int flow_horizontalBias=461;
        public static final int flow_horizontalGap=462;
        public static final int flow_horizontalStyle=463;
        public static final int flow_lastHorizontalBias=464;
        public static final int flow_lastHorizontalStyle=465;
        public static final int flow_lastVerticalBias=466;
        public static final int flow_lastVerticalStyle=467;
        public static final int flow_maxElementsWrap=468;
        public static final int flow_padding=469;
        public static final int flow_verticalAlign=470;
        public static final int flow_verticalBias=471;
        public static final int flow_verticalGap=472;
        public static final int flow_verticalStyle=473;
        public static final int flow_wrapMode=474;
        public static final int font=475;
        public static final int fontFamily=476;
        public static final int fontProviderAuthority=477;
        public static final int fontProviderCerts=478;
        public static final int fontProviderFetchStrategy=479;
        public static final int fontProviderFetchTimeout=480;
        public static final int fontProviderPackage=481;
        public static final int fontProviderQuery=482;
        public static final int fontProviderSystemFontFamily=483;
        public static final int fontStyle=484;
        public static final int fontVariationSettings=485;
        public static final int fontWeight=486;
        public static final int foregroundInsidePadding=487;
        public static final int fraction=488;
        public static final int framePosition=489;
        public static final int gapBetweenBars=490;
        public static final int goIcon=491;
        public static final int guidelineUseRtl=492;
        public static final int headerLayout=493;
        public static final int height=494;
        public static final int helperText=495;
        public static final int helperTextEnabled=496;
        public static final int helperTextTextAppearance=497;
        public static final int hideMotionSpec=498;
        public static final int hideOnContentScroll=499;
        public static final int hideOnScroll=500;
        public static final int hintAnimationEnabled=501;
        public static final int hintEnabled=502;
        public static final int hintTextAppearance=503;
        public static final int homeAsUpIndicator=504;
        public static final int homeLayout=505;
        public static final int hoveredFocusedTranslationZ=506;
        public static final int icon=507;
        public static final int iconEndPadding=508;
        public static final int iconGravity=509;
        public static final int iconPadding=510;
        public static final int iconSize=511;
        public static final int iconStartPadding=512;
        public static final int iconTint=513;
        public static final int iconTintMode=514;
        public static final int iconifiedByDefault=515;
        public static final int ifTagNotSet=516;
        public static final int ifTagSet=517;
        public static final int imageButtonStyle=518;
        public static final int imagePanX=519;
        public static final int imagePanY=520;
        public static final int imageRotate=521;
        public static final int imageZoom=522;
        public static final int indeterminateProgressStyle=523;
        public static final int info_text=524;
        public static final int info_text_color=525;
        public static final int initPosition=526;
        public static final int initialActivityCount=527;
        public static final int insetForeground=528;
        public static final int isFixed=529;
        public static final int isLightTheme=530;
        public static final int itemBackground=531;
        public static final int itemHorizontalPadding=532;
        public static final int itemHorizontalTranslationEnabled=533;
        public static final int itemIconPadding=534;
        public static final int itemIconSize=535;
        public static final int itemIconTint=536;
        public static final int itemPadding=537;
        public static final int itemSpacing=538;
        public static final int itemTextAppearance=539;
        public static final int itemTextAppearanceActive=540;
        public static final int itemTextAppearanceInactive=541;
        public static final int itemTextColor=542;
        public static final int keyPositionType=543;
        public static final int keylines=544;
        public static final int labelVisibilityMode=545;
        public static final int lastBaselineToBottomHeight=546;
        /**
         * layout (547), layoutDescription (548), layoutDuringTransition (549) and layoutManager
         * (550) come before layout_anchor (551). Uppercase 'D' and 'M' have smaller character
         * codes than the underscore.
         */
        public static final int layout=547;
        public static final int layoutDescription=548;
        public static final int layoutDuringTransition=549;
        public static final int layoutManager=550;
        /**
         * The seventy layout_ entries fill 551 to 620. The layout_constraint names, from 558 to
         * 601, form the largest shared-prefix block in attr. layout_constraintTag (590) sits
         * between the Start and Top entries, because 'a' sorts before 'o'.
         */
        public static final int layout_anchor=551;
        public static final int layout_anchorGravity=552;
        public static final int layout_behavior=553;
        public static final int layout_collapseMode=554;
        public static final int layout_collapseParallaxMultiplier=555;
        public static final int layout_constrainedHeight=556;
        public static final int layout_constrainedWidth=557;
        public static final int layout_constraintBaseline_creator=558;
        public static final int layout_constraintBaseline_toBaselineOf=559;
        public static final int layout_constraintBaseline_toBottomOf=560;
        public static final int layout_constraintBaseline_toTopOf=561;
        public static final int layout_constraintBottom_creator=562;
        public static final int layout_constraintBottom_toBottomOf=563;
        public static final int layout_constraintBottom_toTopOf=564;
        public static final int layout_constraintCircle=565;
        public static final int layout_constraintCircleAngle=566;
        public static final int layout_constraintCircleRadius=567;
        public static final int layout_constraintDimensionRatio=568;
        public static final int layout_constraintEnd_toEndOf=569;
        public static final int layout_constraintEnd_toStartOf=570;
        public static final int layout_constraintGuide_begin=571;
        public static final int layout_constraintGuide_end=572;
        public static final int layout_constraintGuide_percent=573;
        public static final int layout_constraintHeight=574;
        public static final int layout_constraintHeight_default=575;
        public static final int layout_constraintHeight_max=576;
        public static final int layout_constraintHeight_min=577;
        public static final int layout_constraintHeight_percent=578;
        public static final int layout_constraintHorizontal_bias=579;
        public static final int layout_constraintHorizontal_chainStyle=580;
        public static final int layout_constraintHorizontal_weight=581;
        public static final int layout_constraintLeft_creator=582;
        public static final int layout_constraintLeft_toLeftOf=583;
        public static final int layout_constraintLeft_toRightOf=584;
        public static final int layout_constraintRight_creator=585;
        public static final int layout_constraintRight_toLeftOf=586;
        public static final int layout_constraintRight_toRightOf=587;
        public static final int layout_constraintStart_toEndOf=588;
        public static final int layout_constraintStart_toStartOf=589;
        public static final int layout_constraintTag=590;
        public static final int layout_constraintTop_creator=591;
        public static final int layout_constraintTop_toBottomOf=592;
        public static final int layout_constraintTop_toTopOf=593;
        public static final int layout_constraintVertical_bias=594;
        public static final int layout_constraintVertical_chainStyle=595;
        public static final int layout_constraintVertical_weight=596;
        public static final int layout_constraintWidth=597;
        public static final int layout_constraintWidth_default=598;
        public static final int layout_constraintWidth_max=599;
        public static final int layout_constraintWidth_min=600;
        public static final int layout_constraintWidth_percent=601;
        public static final int layout_dodgeInsetEdges=602;
        public static final int layout_editor_absoluteX=603;
        public static final int layout_editor_absoluteY=604;
        public static final int layout_goneMarginBaseline=605;
        public static final int layout_goneMarginBottom=606;
        public static final int layout_goneMarginEnd=607;
        public static final int layout_goneMarginLeft=608;
        public static final int layout_goneMarginRight=609;
        public static final int layout_goneMarginStart=610;
        public static final int layout_goneMarginTop=611;
        public static final int layout_insetEdge=612;
        public static final int layout_keyline=613;
        public static final int layout_marginBaseline=614;
        public static final int layout_optimizationLevel=615;
        public static final int layout_scrollFlags=616;
        public static final int layout_scrollInterpolator=617;
        public static final int layout_srlBackgroundColor=618;
        public static final int layout_srlSpinnerStyle=619;
        public static final int layout_wrapBehaviorInParent=620;
        public static final int leftMenuView=621;
        public static final int liftOnScroll=622;
        public static final int limitBoundsTo=623;
        public static final int limit_maxHeight=624;
        public static final int limit_maxWidth=625;
        public static final int lineColor=626;
        public static final int lineHeight=627;
        public static final int lineSpacing=628;
        public static final int listChoiceBackgroundIndicator=629;
        public static final int listChoiceIndicatorMultipleAnimated=630;
        public static final int listChoiceIndicatorSingleAnimated=631;
        public static final int listDividerAlertDialog=632;
        public static final int listItemLayout=633;
        public static final int listLayout=634;
        public static final int listMenuViewStyle=635;
        public static final int listPopupWindowStyle=636;
        public static final int listPreferredItemHeight=637;
        public static final int listPreferredItemHeightLarge=638;
        public static final int listPreferredItemHeightSmall=639;
        public static final int listPreferredItemPaddingEnd=640;
        public static final int listPreferredItemPaddingLeft=641;
        public static final int listPreferredItemPaddingRight=642;
        public static final int listPreferredItemPaddingStart=643;
        public static final int loadingText=644;
        public static final int loginImg=645;
        public static final int loginText=646;
        public static final int logo=647;
        public static final int logoDescription=648;
        public static final int lottieAnimationViewStyle=649;
        /**
         * The lottie_ entries take 650 to 666. lottieAnimationViewStyle (649) precedes them, since
         * uppercase 'A' sorts before the underscore.
         */
        public static final int lottie_autoPlay=650;
        public static final int lottie_cacheComposition=651;
        public static final int lottie_colorFilter=652;
        public static final int lottie_enableMergePathsForKitKatAndAbove=653;
        public static final int lottie_fallbackRes=654;
        public static final int lottie_fileName=655;
        public static final int lottie_ignoreDisabledSystemAnimations=656;
        public static final int lottie_imageAssetsFolder=657;
        public static final int lottie_loop=658;
        public static final int lottie_progress=659;
        public static final int lottie_rawRes=660;
        public static final int lottie_renderMode=661;
        public static final int lottie_repeatCount=662;
        public static final int lottie_repeatMode=663;
        public static final int lottie_scale=664;
        public static final int lottie_speed=665;
        public static final int lottie_url=666;
        public static final int margin_lean_side=667;
        public static final int materialButtonStyle=668;
        public static final int materialCardViewStyle=669;
        public static final int maxAcceleration=670;
        public static final int maxActionInlineWidth=671;
        public static final int maxButtonHeight=672;
        public static final int maxHeight=673;
        public static final int maxImageSize=674;
        public static final int maxVelocity=675;
        public static final int maxWidth=676;
        public static final int measureWithLargestChild=677;
        /**
         * The field menu (678) inside attr does not clash with the nested class R2.menu.
         * R2.attr.menu is this int, while R2.menu names the class that holds 4439.
         */
        public static final int menu=678;
        public static final int methodName=679;
        public static final int minHeight=680;
        public static final int minWidth=681;
        public static final int mock_diagonalsColor=682;
        public static final int mock_label=683;
        public static final int mock_labelBackgroundColor=684;
        public static final int mock_labelColor=685;
        public static final int mock_showDiagonals=686;
        public static final int mock_showLabel=687;
        public static final int motionDebug=688;
        public static final int motionEffect_alpha=689;
        public static final int motionEffect_end=690;
        public static final int motionEffect_move=691;
        public static final int motionEffect_start=692;
        public static final int motionEffect_strict=693;
        public static final int motionEffect_translationX=694;
        public static final int motionEffect_translationY=695;
        public static final int motionEffect_viewTransition=696;
        public static final int motionInterpolator=697;
        public static final int motionPathRotate=698;
        public static final int motionProgress=699;
        public static final int motionStagger=700;
        public static final int motionTarget=701;
        public static final int motion_postLayoutCollision=702;
        public static final int motion_triggerOnCollision=703;
        public static final int moveWhenScrollAtTop=704;
        public static final int multiChoiceItemLayout=705;
        /**
         * mv_backgroundColor closes attr at 706. It sorts after multiChoiceItemLayout (705),
         * because 'u' precedes 'v'. It matches the styleable entry MsgView_mv_backgroundColor only
         * by name; that entry holds 6585.
         */
        public static final int mv_backgroundColor=706;
    }
}
