/*
 * Maps layout resource ids and root-view tag strings to the matching ViewDataBinding class for 81
 * layouts. It also maps numeric binding-variable ids to variable names. getDataBinder turns a
 * layout id into a compact local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the inflated
 * root view's tag against the one accepted string and constructs the binding. getLayoutId runs the
 * other way, from a tag string back to a layout id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup. collectDependencies adds one library mapper so that
 * layouts this class does not list can still be resolved elsewhere. All tables are static and
 * filled once, during class initialization.
 */
package com.lantadex.knowledgecoterie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantadex.knowledgecoterie.databinding.ActivityAnswerBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityClassificationBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityClassificationItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityCloudBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityCoterieMemberBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityCoterieMemberItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityCoterieSettingBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeInfoBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeInfoCommentItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeListBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeListItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityKnowledgeReleaseBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityLoginBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMainBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMessageBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMessageItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMyAnswerBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMyAnswerItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMyGroupBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMyGroupItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMyTracksBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityMyTracksItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityNewCoterieBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityPhoneCodeBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityPhoneCodeItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityPhoneModifyBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityPlayerVideoBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityRegionSelectionBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityRegionSelectionItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityRegisterBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityReleaseCommentBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityReleaseExerciseBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityResetPasswordBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivitySettingBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityStartBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityStatisticsAnswerBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityStatisticsAnswerPersonItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityStatisticsAnswerSubjectItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityTransferBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityTransferItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityUnitSelectionBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityUnitSelectionItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityUserCoterieBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityUserCoterieItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityUserDismissBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityUserInfoBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityVoteBindingImpl;
import com.lantadex.knowledgecoterie.databinding.ActivityVoteItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.FragmentAnswerItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.FragmentCloudBindingImpl;
import com.lantadex.knowledgecoterie.databinding.FragmentCloudItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.FragmentCoterieListBindingImpl;
import com.lantadex.knowledgecoterie.databinding.FragmentCoterieListItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.FragmentHomeBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiBottomButtonBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiBreadcrumbItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiContentAudioBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiContentFileBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiContentImageBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiContentTextBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiContentVideoBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiContentWriteBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiKnowledgeImageBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiMobileInputBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineInputArrowBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineInputBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeyIconValueArrowBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgArrowBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeyImgBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeySwitchBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueArrowBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineKeyValueBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineLabelArrowBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiOneLineLabelBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiPasswordInputBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiQuestionOptionItemBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiReleaseAddLineBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiSearchToolsBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiToolbarNormalBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiToolbarTitleOnlyBindingImpl;
import com.lantadex.knowledgecoterie.databinding.UiVerifyCodeInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. The three tables below and the
 * switch in getDataBinder must stay in step: a layout needs a constant, a lookup entry, a switch
 * case and a tag entry, or some of the methods will stop recognizing it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The compact ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "layout not handled here". Each value must be unique and must match
   * exactly one case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYANSWER = 1;

  /**
   * The ids run in sequence and in alphabetical order of the layout names; the order matters only
   * for readability, but the values themselves must not collide.
   */
  private static final int LAYOUT_ACTIVITYCLASSIFICATION = 2;

  private static final int LAYOUT_ACTIVITYCLASSIFICATIONITEM = 3;

  private static final int LAYOUT_ACTIVITYCLOUD = 4;

  private static final int LAYOUT_ACTIVITYCOTERIEMEMBER = 5;

  private static final int LAYOUT_ACTIVITYCOTERIEMEMBERITEM = 6;

  private static final int LAYOUT_ACTIVITYCOTERIESETTING = 7;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEINFO = 8;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEINFOCOMMENTITEM = 9;

  private static final int LAYOUT_ACTIVITYKNOWLEDGELIST = 10;

  private static final int LAYOUT_ACTIVITYKNOWLEDGELISTITEM = 11;

  private static final int LAYOUT_ACTIVITYKNOWLEDGERELEASE = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMESSAGE = 15;

  private static final int LAYOUT_ACTIVITYMESSAGEITEM = 16;

  private static final int LAYOUT_ACTIVITYMYANSWER = 17;

  private static final int LAYOUT_ACTIVITYMYANSWERITEM = 18;

  private static final int LAYOUT_ACTIVITYMYGROUP = 19;

  private static final int LAYOUT_ACTIVITYMYGROUPITEM = 20;

  private static final int LAYOUT_ACTIVITYMYTRACKS = 21;

  private static final int LAYOUT_ACTIVITYMYTRACKSITEM = 22;

  private static final int LAYOUT_ACTIVITYNEWCOTERIE = 23;

  private static final int LAYOUT_ACTIVITYPHONECODE = 24;

  private static final int LAYOUT_ACTIVITYPHONECODEITEM = 25;

  private static final int LAYOUT_ACTIVITYPHONEMODIFY = 26;

  private static final int LAYOUT_ACTIVITYPLAYERVIDEO = 27;

  private static final int LAYOUT_ACTIVITYREGIONSELECTION = 28;

  private static final int LAYOUT_ACTIVITYREGIONSELECTIONITEM = 29;

  private static final int LAYOUT_ACTIVITYREGISTER = 30;

  private static final int LAYOUT_ACTIVITYRELEASECOMMENT = 31;

  private static final int LAYOUT_ACTIVITYRELEASEEXERCISE = 32;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSTART = 35;

  private static final int LAYOUT_ACTIVITYSTATISTICSANSWER = 36;

  private static final int LAYOUT_ACTIVITYSTATISTICSANSWERPERSONITEM = 37;

  private static final int LAYOUT_ACTIVITYSTATISTICSANSWERSUBJECTITEM = 38;

  private static final int LAYOUT_ACTIVITYTRANSFER = 39;

  private static final int LAYOUT_ACTIVITYTRANSFERITEM = 40;

  private static final int LAYOUT_ACTIVITYUNITSELECTION = 41;

  private static final int LAYOUT_ACTIVITYUNITSELECTIONITEM = 42;

  private static final int LAYOUT_ACTIVITYUSERCOTERIE = 43;

  private static final int LAYOUT_ACTIVITYUSERCOTERIEITEM = 44;

  private static final int LAYOUT_ACTIVITYUSERDISMISS = 45;

  private static final int LAYOUT_ACTIVITYUSERINFO = 46;

  private static final int LAYOUT_ACTIVITYVOTE = 47;

  private static final int LAYOUT_ACTIVITYVOTEITEM = 48;

  /**
   * Ids 49 to 54 cover the fragment_ layouts; the same lookup, tag check and error path apply to
   * them as to the activity_ layouts above.
   */
  private static final int LAYOUT_FRAGMENTANSWERITEM = 49;

  private static final int LAYOUT_FRAGMENTCLOUD = 50;

  private static final int LAYOUT_FRAGMENTCLOUDITEM = 51;

  private static final int LAYOUT_FRAGMENTCOTERIELIST = 52;

  private static final int LAYOUT_FRAGMENTCOTERIELISTITEM = 53;

  private static final int LAYOUT_FRAGMENTHOME = 54;

  /**
   * Ids 55 to 81 cover the ui_ layouts and continue the same numbering, so the highest id equals
   * the number of layouts the lookup table holds.
   */
  private static final int LAYOUT_UIBOTTOMBUTTON = 55;

  private static final int LAYOUT_UIBREADCRUMBITEM = 56;

  private static final int LAYOUT_UICONTENTAUDIO = 57;

  private static final int LAYOUT_UICONTENTFILE = 58;

  private static final int LAYOUT_UICONTENTIMAGE = 59;

  private static final int LAYOUT_UICONTENTTEXT = 60;

  private static final int LAYOUT_UICONTENTVIDEO = 61;

  private static final int LAYOUT_UICONTENTWRITE = 62;

  private static final int LAYOUT_UIKNOWLEDGEIMAGE = 63;

  private static final int LAYOUT_UIMOBILEINPUT = 64;

  private static final int LAYOUT_UIONELINEINPUT = 65;

  private static final int LAYOUT_UIONELINEINPUTARROW = 66;

  private static final int LAYOUT_UIONELINEKEYICONVALUEARROW = 67;

  private static final int LAYOUT_UIONELINEKEYIMG = 68;

  private static final int LAYOUT_UIONELINEKEYIMGARROW = 69;

  private static final int LAYOUT_UIONELINEKEYSWITCH = 70;

  private static final int LAYOUT_UIONELINEKEYVALUE = 71;

  private static final int LAYOUT_UIONELINEKEYVALUEARROW = 72;

  private static final int LAYOUT_UIONELINELABEL = 73;

  private static final int LAYOUT_UIONELINELABELARROW = 74;

  private static final int LAYOUT_UIPASSWORDINPUT = 75;

  private static final int LAYOUT_UIQUESTIONOPTIONITEM = 76;

  private static final int LAYOUT_UIRELEASEADDLINE = 77;

  private static final int LAYOUT_UISEARCHTOOLS = 78;

  private static final int LAYOUT_UITOOLBARNORMAL = 79;

  private static final int LAYOUT_UITOOLBARTITLEONLY = 80;

  /**
   * 81 is the largest compact id, and it matches the capacity passed to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_UIVERIFYCODEINPUT = 81;

  /**
   * The keys are R.layout resource ids and the values are the compact ids above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, and a lookup of an absent key yields 0.
   * The initial capacity of 81 lets all entries fit without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // For example, R.layout.activity_answer maps to 1, which selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    // If a layout id is left out here, getDataBinder returns null for it even though its case
    // label and tag string still exist further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification, LAYOUT_ACTIVITYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification_item, LAYOUT_ACTIVITYCLASSIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud, LAYOUT_ACTIVITYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coterie_member, LAYOUT_ACTIVITYCOTERIEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coterie_member_item, LAYOUT_ACTIVITYCOTERIEMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coterie_setting, LAYOUT_ACTIVITYCOTERIESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_info, LAYOUT_ACTIVITYKNOWLEDGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_info_comment_item, LAYOUT_ACTIVITYKNOWLEDGEINFOCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_list, LAYOUT_ACTIVITYKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_list_item, LAYOUT_ACTIVITYKNOWLEDGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_release, LAYOUT_ACTIVITYKNOWLEDGERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 14; a later put with the same resource id would silently replace the
    // earlier compact id rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_item, LAYOUT_ACTIVITYMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_answer, LAYOUT_ACTIVITYMYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_answer_item, LAYOUT_ACTIVITYMYANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_group, LAYOUT_ACTIVITYMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_group_item, LAYOUT_ACTIVITYMYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tracks, LAYOUT_ACTIVITYMYTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tracks_item, LAYOUT_ACTIVITYMYTRACKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_coterie, LAYOUT_ACTIVITYNEWCOTERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code, LAYOUT_ACTIVITYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code_item, LAYOUT_ACTIVITYPHONECODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_modify, LAYOUT_ACTIVITYPHONEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_video, LAYOUT_ACTIVITYPLAYERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_selection, LAYOUT_ACTIVITYREGIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_selection_item, LAYOUT_ACTIVITYREGIONSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_comment, LAYOUT_ACTIVITYRELEASECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_exercise, LAYOUT_ACTIVITYRELEASEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_answer, LAYOUT_ACTIVITYSTATISTICSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_answer_person_item, LAYOUT_ACTIVITYSTATISTICSANSWERPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_answer_subject_item, LAYOUT_ACTIVITYSTATISTICSANSWERSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_item, LAYOUT_ACTIVITYTRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_selection, LAYOUT_ACTIVITYUNITSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_selection_item, LAYOUT_ACTIVITYUNITSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coterie, LAYOUT_ACTIVITYUSERCOTERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coterie_item, LAYOUT_ACTIVITYUSERCOTERIEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_dismiss, LAYOUT_ACTIVITYUSERDISMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, LAYOUT_ACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_item, LAYOUT_ACTIVITYVOTEITEM);
    // The fragment_ layouts enter the table here with compact ids 49 to 54.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_item, LAYOUT_FRAGMENTANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud, LAYOUT_FRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_item, LAYOUT_FRAGMENTCLOUDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coterie_list, LAYOUT_FRAGMENTCOTERIELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coterie_list_item, LAYOUT_FRAGMENTCOTERIELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // The ui_ layouts enter from here, with compact ids 55 to 81.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_bottom_button, LAYOUT_UIBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_breadcrumb_item, LAYOUT_UIBREADCRUMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_content_audio, LAYOUT_UICONTENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_content_file, LAYOUT_UICONTENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_content_image, LAYOUT_UICONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_content_text, LAYOUT_UICONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_content_video, LAYOUT_UICONTENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_content_write, LAYOUT_UICONTENTWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_knowledge_image, LAYOUT_UIKNOWLEDGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_mobile_input, LAYOUT_UIMOBILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_input, LAYOUT_UIONELINEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_input_arrow, LAYOUT_UIONELINEINPUTARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_key_icon_value_arrow, LAYOUT_UIONELINEKEYICONVALUEARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_key_img, LAYOUT_UIONELINEKEYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_key_img_arrow, LAYOUT_UIONELINEKEYIMGARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_key_switch, LAYOUT_UIONELINEKEYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_key_value, LAYOUT_UIONELINEKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_key_value_arrow, LAYOUT_UIONELINEKEYVALUEARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_label, LAYOUT_UIONELINELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_one_line_label_arrow, LAYOUT_UIONELINELABELARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_password_input, LAYOUT_UIPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_question_option_item, LAYOUT_UIQUESTIONOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_release_add_line, LAYOUT_UIRELEASEADDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_search_tools, LAYOUT_UISEARCHTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_toolbar_normal, LAYOUT_UITOOLBARNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_toolbar_title_only, LAYOUT_UITOOLBARTITLEONLY);
    // This is the last of the 81 entries; a new layout would need a new constant above, a put
    // here, a switch case, and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_verify_code_input, LAYOUT_UIVERIFYCODEINPUT);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when the layout id is
   * unknown to this mapper, returns a new binding when the tag matches, and throws when a known
   * layout carries a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to a compact id. For an id absent from the table,
    // SparseIntArray.get returns 0; for R.layout.activity_login it returns 13.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to no entry here, so the tag is never read and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null view would throw NullPointerException at
      // this call, because getTag is invoked on it without a prior null check.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any case, so the method
      // throws RuntimeException instead of returning a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name followed by the suffix _0, and
      // throws IllegalArgumentException for any other value.
      switch(localizedLayoutId) {
        // Compact id 1. The literal sits on the left of equals, so a tag of any type can be
        // compared; an Integer tag, for example, is simply unequal and reaches the throw below.
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            // A new binding object is created on every successful call; nothing here caches or
            // reuses earlier bindings for the same view.
            return new ActivityAnswerBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever value was
          // actually found, such as a tag belonging to a different layout.
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        // Same shape as the case above. The only accepted string equals the key that
        // InnerLayoutIdLookup maps back to R.layout.activity_classification, so getLayoutId and
        // this case agree on the tag.
        case  LAYOUT_ACTIVITYCLASSIFICATION: {
          if ("layout/activity_classification_0".equals(tag)) {
            return new ActivityClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFICATIONITEM: {
          if ("layout/activity_classification_item_0".equals(tag)) {
            return new ActivityClassificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUD: {
          if ("layout/activity_cloud_0".equals(tag)) {
            return new ActivityCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOTERIEMEMBER: {
          if ("layout/activity_coterie_member_0".equals(tag)) {
            return new ActivityCoterieMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coterie_member is invalid. Received: " + tag);
        }
        // Item layouts such as this one are checked exactly like screen layouts. A view inflated
        // from activity_coterie_member but tagged for its item layout fails here with
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYCOTERIEMEMBERITEM: {
          if ("layout/activity_coterie_member_item_0".equals(tag)) {
            return new ActivityCoterieMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coterie_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOTERIESETTING: {
          if ("layout/activity_coterie_setting_0".equals(tag)) {
            return new ActivityCoterieSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coterie_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGEINFO: {
          if ("layout/activity_knowledge_info_0".equals(tag)) {
            return new ActivityKnowledgeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGEINFOCOMMENTITEM: {
          if ("layout/activity_knowledge_info_comment_item_0".equals(tag)) {
            return new ActivityKnowledgeInfoCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_info_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGELIST: {
          if ("layout/activity_knowledge_list_0".equals(tag)) {
            return new ActivityKnowledgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGELISTITEM: {
          if ("layout/activity_knowledge_list_item_0".equals(tag)) {
            return new ActivityKnowledgeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWLEDGERELEASE: {
          if ("layout/activity_knowledge_release_0".equals(tag)) {
            return new ActivityKnowledgeReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_release is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.activity_login gives compact id 13, the tag
        // "layout/activity_login_0" matches, and ActivityLoginBindingImpl is built from the
        // component and the view.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // If the tag were "layout/activity_main_1", equals would fail, since only the _0 form is
        // accepted, and the throw below would report that string.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEITEM: {
          if ("layout/activity_message_item_0".equals(tag)) {
            return new ActivityMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYANSWER: {
          if ("layout/activity_my_answer_0".equals(tag)) {
            return new ActivityMyAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYANSWERITEM: {
          if ("layout/activity_my_answer_item_0".equals(tag)) {
            return new ActivityMyAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGROUP: {
          if ("layout/activity_my_group_0".equals(tag)) {
            return new ActivityMyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGROUPITEM: {
          if ("layout/activity_my_group_item_0".equals(tag)) {
            return new ActivityMyGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRACKS: {
          if ("layout/activity_my_tracks_0".equals(tag)) {
            return new ActivityMyTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRACKSITEM: {
          if ("layout/activity_my_tracks_item_0".equals(tag)) {
            return new ActivityMyTracksItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tracks_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCOTERIE: {
          if ("layout/activity_new_coterie_0".equals(tag)) {
            return new ActivityNewCoterieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_coterie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODE: {
          if ("layout/activity_phone_code_0".equals(tag)) {
            return new ActivityPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODEITEM: {
          if ("layout/activity_phone_code_item_0".equals(tag)) {
            return new ActivityPhoneCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEMODIFY: {
          if ("layout/activity_phone_modify_0".equals(tag)) {
            return new ActivityPhoneModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERVIDEO: {
          if ("layout/activity_player_video_0".equals(tag)) {
            return new ActivityPlayerVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONSELECTION: {
          if ("layout/activity_region_selection_0".equals(tag)) {
            return new ActivityRegionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_region_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONSELECTIONITEM: {
          if ("layout/activity_region_selection_item_0".equals(tag)) {
            return new ActivityRegionSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_region_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECOMMENT: {
          if ("layout/activity_release_comment_0".equals(tag)) {
            return new ActivityReleaseCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEEXERCISE: {
          if ("layout/activity_release_exercise_0".equals(tag)) {
            return new ActivityReleaseExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        // The statistics screen and its two item layouts (ids 36 to 38) each need their own exact
        // tag; a prefix match is not enough, because equals compares whole strings.
        case  LAYOUT_ACTIVITYSTATISTICSANSWER: {
          if ("layout/activity_statistics_answer_0".equals(tag)) {
            return new ActivityStatisticsAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICSANSWERPERSONITEM: {
          if ("layout/activity_statistics_answer_person_item_0".equals(tag)) {
            return new ActivityStatisticsAnswerPersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics_answer_person_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICSANSWERSUBJECTITEM: {
          if ("layout/activity_statistics_answer_subject_item_0".equals(tag)) {
            return new ActivityStatisticsAnswerSubjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics_answer_subject_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERITEM: {
          if ("layout/activity_transfer_item_0".equals(tag)) {
            return new ActivityTransferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITSELECTION: {
          if ("layout/activity_unit_selection_0".equals(tag)) {
            return new ActivityUnitSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITSELECTIONITEM: {
          if ("layout/activity_unit_selection_item_0".equals(tag)) {
            return new ActivityUnitSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOTERIE: {
          if ("layout/activity_user_coterie_0".equals(tag)) {
            return new ActivityUserCoterieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_coterie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOTERIEITEM: {
          if ("layout/activity_user_coterie_item_0".equals(tag)) {
            return new ActivityUserCoterieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_coterie_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDISMISS: {
          if ("layout/activity_user_dismiss_0".equals(tag)) {
            return new ActivityUserDismissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_dismiss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTE: {
          if ("layout/activity_vote_0".equals(tag)) {
            return new ActivityVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTEITEM: {
          if ("layout/activity_vote_item_0".equals(tag)) {
            return new ActivityVoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote_item is invalid. Received: " + tag);
        }
        // The first fragment layout, id 49. Fragment and activity layouts go through identical
        // handling here.
        case  LAYOUT_FRAGMENTANSWERITEM: {
          if ("layout/fragment_answer_item_0".equals(tag)) {
            return new FragmentAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_item is invalid. Received: " + tag);
        }
        // The case labels are compile-time constants from the fields above, which is why the
        // lookup to compact ids happens before the switch.
        case  LAYOUT_FRAGMENTCLOUD: {
          if ("layout/fragment_cloud_0".equals(tag)) {
            return new FragmentCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDITEM: {
          if ("layout/fragment_cloud_item_0".equals(tag)) {
            return new FragmentCloudItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOTERIELIST: {
          if ("layout/fragment_coterie_list_0".equals(tag)) {
            return new FragmentCoterieListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coterie_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOTERIELISTITEM: {
          if ("layout/fragment_coterie_list_item_0".equals(tag)) {
            return new FragmentCoterieListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coterie_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The first ui_ layout, id 55. These layouts have bindings of their own and go through the
        // same tag check as whole screens.
        case  LAYOUT_UIBOTTOMBUTTON: {
          if ("layout/ui_bottom_button_0".equals(tag)) {
            return new UiBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_UIBREADCRUMBITEM: {
          if ("layout/ui_breadcrumb_item_0".equals(tag)) {
            return new UiBreadcrumbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_breadcrumb_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UICONTENTAUDIO: {
          if ("layout/ui_content_audio_0".equals(tag)) {
            return new UiContentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_content_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_UICONTENTFILE: {
          if ("layout/ui_content_file_0".equals(tag)) {
            return new UiContentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_content_file is invalid. Received: " + tag);
        }
        case  LAYOUT_UICONTENTIMAGE: {
          if ("layout/ui_content_image_0".equals(tag)) {
            return new UiContentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_UICONTENTTEXT: {
          if ("layout/ui_content_text_0".equals(tag)) {
            return new UiContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_content_text is invalid. Received: " + tag);
        }
        case  LAYOUT_UICONTENTVIDEO: {
          if ("layout/ui_content_video_0".equals(tag)) {
            return new UiContentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_content_video is invalid. Received: " + tag);
        }
        case  LAYOUT_UICONTENTWRITE: {
          if ("layout/ui_content_write_0".equals(tag)) {
            return new UiContentWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_content_write is invalid. Received: " + tag);
        }
        case  LAYOUT_UIKNOWLEDGEIMAGE: {
          if ("layout/ui_knowledge_image_0".equals(tag)) {
            return new UiKnowledgeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_knowledge_image is invalid. Received: " + tag);
        }
        case  LAYOUT_UIMOBILEINPUT: {
          if ("layout/ui_mobile_input_0".equals(tag)) {
            return new UiMobileInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_mobile_input is invalid. Received: " + tag);
        }
        // ui_one_line_input (65) and ui_one_line_input_arrow (66) differ only by a suffix. Their
        // tags therefore differ too, and each case rejects the other's tag.
        case  LAYOUT_UIONELINEINPUT: {
          if ("layout/ui_one_line_input_0".equals(tag)) {
            return new UiOneLineInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_input is invalid. Received: " + tag);
        }
        case  LAYOUT_UIONELINEINPUTARROW: {
          if ("layout/ui_one_line_input_arrow_0".equals(tag)) {
            return new UiOneLineInputArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_input_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_UIONELINEKEYICONVALUEARROW: {
          if ("layout/ui_one_line_key_icon_value_arrow_0".equals(tag)) {
            return new UiOneLineKeyIconValueArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_key_icon_value_arrow is invalid. Received: " + tag);
        }
        // ui_one_line_key_img is 68 and ui_one_line_key_img_arrow is 69; the numbering follows the
        // sorted name order.
        case  LAYOUT_UIONELINEKEYIMG: {
          if ("layout/ui_one_line_key_img_0".equals(tag)) {
            return new UiOneLineKeyImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_key_img is invalid. Received: " + tag);
        }
        case  LAYOUT_UIONELINEKEYIMGARROW: {
          if ("layout/ui_one_line_key_img_arrow_0".equals(tag)) {
            return new UiOneLineKeyImgArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_key_img_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_UIONELINEKEYSWITCH: {
          if ("layout/ui_one_line_key_switch_0".equals(tag)) {
            return new UiOneLineKeySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_key_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_UIONELINEKEYVALUE: {
          if ("layout/ui_one_line_key_value_0".equals(tag)) {
            return new UiOneLineKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_UIONELINEKEYVALUEARROW: {
          if ("layout/ui_one_line_key_value_arrow_0".equals(tag)) {
            return new UiOneLineKeyValueArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_key_value_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_UIONELINELABEL: {
          if ("layout/ui_one_line_label_0".equals(tag)) {
            return new UiOneLineLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_label is invalid. Received: " + tag);
        }
        case  LAYOUT_UIONELINELABELARROW: {
          if ("layout/ui_one_line_label_arrow_0".equals(tag)) {
            return new UiOneLineLabelArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_one_line_label_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_UIPASSWORDINPUT: {
          if ("layout/ui_password_input_0".equals(tag)) {
            return new UiPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_UIQUESTIONOPTIONITEM: {
          if ("layout/ui_question_option_item_0".equals(tag)) {
            return new UiQuestionOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_question_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIRELEASEADDLINE: {
          if ("layout/ui_release_add_line_0".equals(tag)) {
            return new UiReleaseAddLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_release_add_line is invalid. Received: " + tag);
        }
        case  LAYOUT_UISEARCHTOOLS: {
          if ("layout/ui_search_tools_0".equals(tag)) {
            return new UiSearchToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_search_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_UITOOLBARNORMAL: {
          if ("layout/ui_toolbar_normal_0".equals(tag)) {
            return new UiToolbarNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_toolbar_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_UITOOLBARTITLEONLY: {
          if ("layout/ui_toolbar_title_only_0".equals(tag)) {
            return new UiToolbarTitleOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_toolbar_title_only is invalid. Received: " + tag);
        }
        // The last case, id 81. A compact id with no case label would leave the switch without
        // returning and reach the final return null.
        case  LAYOUT_UIVERIFYCODEINPUT: {
          if ("layout/ui_verify_code_input_0".equals(tag)) {
            return new UiVerifyCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_verify_code_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the switch has no
    // case for the compact id; callers must handle the null.
    return null;
  }

  /**
   * The multi-view form of the lookup, which identifies the layout from the first view's tag. For
   * an empty array or an unknown layout it returns null; for a known layout whose first view has
   * no tag it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null array and a zero-length array return null before any lookup, so views[0] below
    // is only read when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-absent rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; a null first element would throw
      // NullPointerException at this call.
      final Object tag = views[0].getTag();
      // Same missing-tag rule as the single-view form, applied to views[0].
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for a known layout with a tag, control passes straight
      // through to the return below.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw returns null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. It returns 0 for a null tag and
   * for any string that is not a key in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first; HashMap.get would accept null, but this method answers 0 without
    // looking.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, so the map is filled only when getLayoutId is first called. For example,
    // "layout/fragment_home_0" yields R.layout.fragment_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, which becomes 0 here. Auto-unboxing happens only on
    // the non-null branch, so no NullPointerException can arise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, or null when the id has no entry; unlike
   * getLayoutId, no default value is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. For example, 17 gives "model", 41 gives
    // "title", and 43 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored string is handed back directly, with no copying or formatting.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. It holds exactly one, the base-adapters
   * mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call rather than shared; the caller decides whether to
    // keep it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is a mutable ArrayList, so a caller could append to it without affecting later
    // calls, because each call builds a fresh one.
    return result;
  }

  /**
   * Holds the table from binding-variable id to variable name. It is a nested class so that the
   * table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 43 equals the number of entries, ids 0 through 42, which are contiguous with
     * no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 maps to "_all", placed ahead of the alphabetically sorted variable names that fill
      // ids 1 onward.
      sKeys.put(0, "_all");
      // From here the names follow alphabetical order, so a name added in the middle would shift
      // every later id; the ids must stay in step with whatever numbering the bindings use.
      sKeys.put(1, "buttonIcon");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "checked");
      sKeys.put(4, "clearClick");
      sKeys.put(5, "code");
      sKeys.put(6, "event");
      sKeys.put(7, "fileName");
      sKeys.put(8, "fullText");
      sKeys.put(9, "hint");
      sKeys.put(10, "hintText");
      sKeys.put(11, "icon");
      sKeys.put(12, "inputType");
      sKeys.put(13, "isEdit");
      sKeys.put(14, "keyword");
      sKeys.put(15, "label");
      sKeys.put(16, "maxTime");
      // Trace: convertBrIdToString(17) finds this entry and returns "model".
      sKeys.put(17, "model");
      sKeys.put(18, "name");
      sKeys.put(19, "number");
      sKeys.put(20, "playText");
      sKeys.put(21, "playTime");
      sKeys.put(22, "progress");
      sKeys.put(23, "readOnly");
      sKeys.put(24, "searchClick");
      // The show-prefixed names take ids 25 through 39, one id per flag.
      sKeys.put(25, "showArrow");
      sKeys.put(26, "showBottomBar");
      sKeys.put(27, "showButton");
      sKeys.put(28, "showClear");
      sKeys.put(29, "showFullButton");
      sKeys.put(30, "showGif");
      sKeys.put(31, "showIconButton");
      sKeys.put(32, "showLine");
      sKeys.put(33, "showLoad");
      sKeys.put(34, "showLoading");
      sKeys.put(35, "showMargin");
      sKeys.put(36, "showNexButton");
      sKeys.put(37, "showTextButton");
      sKeys.put(38, "showTipText");
      sKeys.put(39, "showTitleBar");
      sKeys.put(40, "tipText");
      sKeys.put(41, "title");
      // The last entry: 42 maps to "value", and any higher id returns null from
      // convertBrIdToString.
      sKeys.put(42, "value");
    }
  }

  /**
   * Holds the map from tag string to layout resource id, the inverse of the tag checks in
   * getDataBinder. It is initialized lazily, on first use of sKeys by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with an initial capacity of 81, the number of keys; the key strings must match,
     * character for character, the literals compared in the getDataBinder switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is the layout name with the prefix "layout/" and the suffix "_0"; this one maps
      // back to R.layout.activity_answer.
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_classification_0", R.layout.activity_classification);
      sKeys.put("layout/activity_classification_item_0", R.layout.activity_classification_item);
      sKeys.put("layout/activity_cloud_0", R.layout.activity_cloud);
      sKeys.put("layout/activity_coterie_member_0", R.layout.activity_coterie_member);
      sKeys.put("layout/activity_coterie_member_item_0", R.layout.activity_coterie_member_item);
      sKeys.put("layout/activity_coterie_setting_0", R.layout.activity_coterie_setting);
      sKeys.put("layout/activity_knowledge_info_0", R.layout.activity_knowledge_info);
      sKeys.put("layout/activity_knowledge_info_comment_item_0", R.layout.activity_knowledge_info_comment_item);
      sKeys.put("layout/activity_knowledge_list_0", R.layout.activity_knowledge_list);
      sKeys.put("layout/activity_knowledge_list_item_0", R.layout.activity_knowledge_list_item);
      sKeys.put("layout/activity_knowledge_release_0", R.layout.activity_knowledge_release);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // The tag "layout/activity_main_0" maps to R.layout.activity_main. Feeding that id to
      // getDataBinder with a view carrying the same tag completes the round trip.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_item_0", R.layout.activity_message_item);
      sKeys.put("layout/activity_my_answer_0", R.layout.activity_my_answer);
      sKeys.put("layout/activity_my_answer_item_0", R.layout.activity_my_answer_item);
      sKeys.put("layout/activity_my_group_0", R.layout.activity_my_group);
      sKeys.put("layout/activity_my_group_item_0", R.layout.activity_my_group_item);
      sKeys.put("layout/activity_my_tracks_0", R.layout.activity_my_tracks);
      sKeys.put("layout/activity_my_tracks_item_0", R.layout.activity_my_tracks_item);
      sKeys.put("layout/activity_new_coterie_0", R.layout.activity_new_coterie);
      sKeys.put("layout/activity_phone_code_0", R.layout.activity_phone_code);
      sKeys.put("layout/activity_phone_code_item_0", R.layout.activity_phone_code_item);
      sKeys.put("layout/activity_phone_modify_0", R.layout.activity_phone_modify);
      sKeys.put("layout/activity_player_video_0", R.layout.activity_player_video);
      sKeys.put("layout/activity_region_selection_0", R.layout.activity_region_selection);
      sKeys.put("layout/activity_region_selection_item_0", R.layout.activity_region_selection_item);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_release_comment_0", R.layout.activity_release_comment);
      sKeys.put("layout/activity_release_exercise_0", R.layout.activity_release_exercise);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_statistics_answer_0", R.layout.activity_statistics_answer);
      sKeys.put("layout/activity_statistics_answer_person_item_0", R.layout.activity_statistics_answer_person_item);
      sKeys.put("layout/activity_statistics_answer_subject_item_0", R.layout.activity_statistics_answer_subject_item);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_item_0", R.layout.activity_transfer_item);
      sKeys.put("layout/activity_unit_selection_0", R.layout.activity_unit_selection);
      sKeys.put("layout/activity_unit_selection_item_0", R.layout.activity_unit_selection_item);
      sKeys.put("layout/activity_user_coterie_0", R.layout.activity_user_coterie);
      sKeys.put("layout/activity_user_coterie_item_0", R.layout.activity_user_coterie_item);
      sKeys.put("layout/activity_user_dismiss_0", R.layout.activity_user_dismiss);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vote_0", R.layout.activity_vote);
      sKeys.put("layout/activity_vote_item_0", R.layout.activity_vote_item);
      // The fragment_ tags begin here and follow the same prefix and suffix pattern.
      sKeys.put("layout/fragment_answer_item_0", R.layout.fragment_answer_item);
      sKeys.put("layout/fragment_cloud_0", R.layout.fragment_cloud);
      sKeys.put("layout/fragment_cloud_item_0", R.layout.fragment_cloud_item);
      sKeys.put("layout/fragment_coterie_list_0", R.layout.fragment_coterie_list);
      sKeys.put("layout/fragment_coterie_list_item_0", R.layout.fragment_coterie_list_item);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // The ui_ tags begin here; each of them again matches a case string in the single-view
      // getDataBinder.
      sKeys.put("layout/ui_bottom_button_0", R.layout.ui_bottom_button);
      sKeys.put("layout/ui_breadcrumb_item_0", R.layout.ui_breadcrumb_item);
      sKeys.put("layout/ui_content_audio_0", R.layout.ui_content_audio);
      sKeys.put("layout/ui_content_file_0", R.layout.ui_content_file);
      sKeys.put("layout/ui_content_image_0", R.layout.ui_content_image);
      sKeys.put("layout/ui_content_text_0", R.layout.ui_content_text);
      sKeys.put("layout/ui_content_video_0", R.layout.ui_content_video);
      sKeys.put("layout/ui_content_write_0", R.layout.ui_content_write);
      sKeys.put("layout/ui_knowledge_image_0", R.layout.ui_knowledge_image);
      sKeys.put("layout/ui_mobile_input_0", R.layout.ui_mobile_input);
      sKeys.put("layout/ui_one_line_input_0", R.layout.ui_one_line_input);
      sKeys.put("layout/ui_one_line_input_arrow_0", R.layout.ui_one_line_input_arrow);
      sKeys.put("layout/ui_one_line_key_icon_value_arrow_0", R.layout.ui_one_line_key_icon_value_arrow);
      sKeys.put("layout/ui_one_line_key_img_0", R.layout.ui_one_line_key_img);
      sKeys.put("layout/ui_one_line_key_img_arrow_0", R.layout.ui_one_line_key_img_arrow);
      sKeys.put("layout/ui_one_line_key_switch_0", R.layout.ui_one_line_key_switch);
      sKeys.put("layout/ui_one_line_key_value_0", R.layout.ui_one_line_key_value);
      sKeys.put("layout/ui_one_line_key_value_arrow_0", R.layout.ui_one_line_key_value_arrow);
      sKeys.put("layout/ui_one_line_label_0", R.layout.ui_one_line_label);
      sKeys.put("layout/ui_one_line_label_arrow_0", R.layout.ui_one_line_label_arrow);
      sKeys.put("layout/ui_password_input_0", R.layout.ui_password_input);
      sKeys.put("layout/ui_question_option_item_0", R.layout.ui_question_option_item);
      sKeys.put("layout/ui_release_add_line_0", R.layout.ui_release_add_line);
      sKeys.put("layout/ui_search_tools_0", R.layout.ui_search_tools);
      sKeys.put("layout/ui_toolbar_normal_0", R.layout.ui_toolbar_normal);
      sKeys.put("layout/ui_toolbar_title_only_0", R.layout.ui_toolbar_title_only);
      // The last of the 81 keys. A tag absent from this map, such as one ending in "_1", makes
      // getLayoutId return 0.
      sKeys.put("layout/ui_verify_code_input_0", R.layout.ui_verify_code_input);
    }
  }
}
