/*
 * Maps Android layout resource ids and root-view tags to binding objects for 61 layout keys, and
 * lists the mappers of other modules that the data binding library is given alongside this one. A
 * static SparseIntArray turns each R.layout id into a small local key from 1 to 61. getDataBinder
 * switches on that key, checks that the root view's tag is the one expected for that layout, and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through a lazily loaded HashMap. Lookups that find nothing return null or 0; a
 * missing or mismatched tag for a known layout throws instead.
 */
package com.obvador.app.client;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.binding.AccountFormBinding;
import com.obvador.app.client.binding.AccountUpdateFormBinding;
import com.obvador.app.client.binding.AccountWebViewBindingImpl;
import com.obvador.app.client.binding.AddAddressBinding;
import com.obvador.app.client.binding.AddressBookFormBinding;
import com.obvador.app.client.binding.AddressInfoBinding;
import com.obvador.app.client.binding.AddressItemBindingImpl;
import com.obvador.app.client.binding.AddressListBinding;
import com.obvador.app.client.binding.AddressSelectionBinding;
import com.obvador.app.client.binding.CheckoutPaymentItemBinding;
import com.obvador.app.client.binding.CardSelectionBinding3;
import com.obvador.app.client.binding.CardSelectionBinding4;
import com.obvador.app.client.binding.CardSelectionFragmentBinding;
import com.obvador.app.client.binding.CardSelectionItemBinding;
import com.obvador.app.client.binding.CarouselCountBinding;
import com.obvador.app.client.binding.CheckoutBinding2;
import com.obvador.app.client.binding.CheckoutConfirmationBinding;
import com.obvador.app.client.binding.CheckoutDeliveryAddressBinding;
import com.obvador.app.client.binding.CheckoutDeliveryBinding;
import com.obvador.app.client.binding.CheckoutDeliveryOptionBinding;
import com.obvador.app.client.binding.CheckoutFormBinding;
import com.obvador.app.client.binding.CheckoutPaymentBindingImpl;
import com.obvador.app.client.binding.CheckoutSwitchesBinding;
import com.obvador.app.client.binding.CheckoutVoucherBinding2;
import com.obvador.app.client.binding.PaymentOptionBinding;
import com.obvador.app.client.binding.DeliveryOptionsBinding;
import com.obvador.app.client.binding.EditAddressFormBinding;
import com.obvador.app.client.binding.EditTextBinding;
import com.obvador.app.client.binding.EmptyBagBinding;
import com.obvador.app.client.binding.KlarnaBannerBinding;
import com.obvador.app.client.binding.KlarnaLoadingBinding;
import com.obvador.app.client.binding.KlarnaPaymentMethodBinding;
import com.obvador.app.client.binding.KlarnaSelectionBinding2;
import com.obvador.app.client.binding.KlarnaSliceInstallmentsBinding;
import com.obvador.app.client.binding.KlarnaSliceInstallmentsBinding2;
import com.obvador.app.client.binding.KlarnaSliceInstallmentsBinding3;
import com.obvador.app.client.binding.KlarnaWidgetBinding;
import com.obvador.app.client.binding.KlarnaWidgetBinding2;
import com.obvador.app.client.binding.LoadingOverlayBinding;
import com.obvador.app.client.binding.LoginInfoInputBinding;
import com.obvador.app.client.binding.ModularPdpBinding;
import com.obvador.app.client.binding.ModularPdpItemBinding;
import com.obvador.app.client.binding.ModularPdpTextBinding2;
import com.obvador.app.client.binding.PaymentMethodSelectionBinding2;
import com.obvador.app.client.binding.PaypalSelectionBinding;
import com.obvador.app.client.binding.PdpButtonBinding;
import com.obvador.app.client.binding.PlpItemBinding;
import com.obvador.app.client.binding.ProductInfoBindingImpl;
import com.obvador.app.client.binding.ProductItemBinding;
import com.obvador.app.client.binding.ProductItemBinding2;
import com.obvador.app.client.binding.ProgressImageBinding;
import com.obvador.app.client.binding.RecommendationsListBinding;
import com.obvador.app.client.binding.RegisterAccountBindingImpl;
import com.obvador.app.client.binding.RegisterNewsletterBindingImpl;
import com.obvador.app.client.binding.SearchActivityBinding;
import com.obvador.app.client.binding.SecurityCheckBinding;
import com.obvador.app.client.binding.StripeCardBinding2;
import com.obvador.app.client.binding.StripeCardBinding3;
import com.obvador.app.client.binding.VoucherInputBinding2;
import com.obvador.app.client.binding.VoucherViewBindingImpl;
import com.obvador.app.client.binding.WishListItemBinding;
import com.obvador.app.platform.missguided.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper for this module's layouts. It holds no instance state: every lookup reads
 * static tables that are filled once, when the class or its nested holder is first initialised.
 * Because of that, one instance can serve any number of calls, and separate instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys run without gaps from 1 to 61, in the same order as the lookup puts and the
   * switch cases. None of them is 0, because SparseIntArray.get returns 0 for an id it does not
   * hold. getDataBinder relies on that when it tests for a key greater than 0. A new layout needs
   * a fresh key of 62 or more, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDCHECKOUTADDRESS = 1;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 2;

  private static final int LAYOUT_ACTIVITYCHECKOUTCONFIRMATION = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUTSECURITYCHECK = 4;

  private static final int LAYOUT_ACTIVITYKLARNAADDRESS = 5;

  private static final int LAYOUT_ACTIVITYKLARNAPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYKLARNASLICEININSTALLMENTSPAYMENT = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODSELECTION = 8;

  private static final int LAYOUT_ACTIVITYSTRIPECARDINPUT = 9;

  private static final int LAYOUT_ADDADDRESSEDITTEXTS = 10;

  private static final int LAYOUT_ADDADDRESSINFOINPUTVIEWCONTENT = 11;

  /**
   * Key 12 starts the run of layouts with no activity or msg prefix. Only the ordering and the
   * uniqueness of these values matter here; they are never compared with resource ids.
   */
  private static final int LAYOUT_CONTENTBLOCKPLPPROMOTIONBANNER = 12;

  private static final int LAYOUT_FRAGMENTADDRESSSELECTION = 13;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONSELECTION = 14;

  private static final int LAYOUT_FRAGMENTKLARNAAUTHORIZATION = 15;

  private static final int LAYOUT_FRAGMENTKLARNACONFIGURATION = 16;

  private static final int LAYOUT_FRAGMENTKLARNASLICEININSTALLMENTSCONFIGURATION = 17;

  private static final int LAYOUT_LAYOUTKLARNADOBINPUT = 18;

  private static final int LAYOUT_MISSGUIDEDEMPTYSCREEN = 19;

  private static final int LAYOUT_MSGACTIVITYADDADDRESS = 20;

  private static final int LAYOUT_MSGACTIVITYEDITACCOUNT = 21;

  private static final int LAYOUT_MSGACTIVITYEDITADDRESS = 22;

  /**
   * Two resource ids reach key 23: msg_activity_login and the alias loginActivityLayout. Either id
   * therefore lands in the same switch case, and that case accepts only the msg_activity_login
   * tag.
   */
  private static final int LAYOUT_MSGACTIVITYLOGIN = 23;

  private static final int LAYOUT_MSGACTIVITYREGISTERACCOUNT = 24;

  private static final int LAYOUT_MSGACTIVITYSEARCH = 25;

  private static final int LAYOUT_MSGEDITACCOUNTUSERINFORMATIONVIEW = 26;

  private static final int LAYOUT_MSGEDITADDRESSINFOINPUTVIEWCONTENT = 27;

  private static final int LAYOUT_MSGITEMWISHLIST = 28;

  private static final int LAYOUT_MSGLOGINGATEVIEW = 29;

  private static final int LAYOUT_MSGLOGININFOINPUTVIEW = 30;

  private static final int LAYOUT_MSGPDPKLARNABANNER = 31;

  private static final int LAYOUT_MSGPDPMODULARVIEW = 32;

  private static final int LAYOUT_MSGPRODUCTDELIVERYSECTIONVIEW = 33;

  /**
   * Key 34 is shared by msg_product_description_section_view and the alias
   * pdpDescriptionSectionLayout. Both land in one switch case, and that case accepts only the
   * msg_product_description_section_view tag.
   */
  private static final int LAYOUT_MSGPRODUCTDESCRIPTIONSECTIONVIEW = 34;

  private static final int LAYOUT_MSGPRODUCTINFOSECTIONVIEW = 35;

  private static final int LAYOUT_MSGPRODUCTITEMVIEW = 36;

  private static final int LAYOUT_MSGREGISTERACCOUNTNEWSLETTERVIEW = 37;

  private static final int LAYOUT_MSGSIZEGUIDESECTIONVIEW = 38;

  private static final int LAYOUT_RECENTPRODUCTSITEMVIEW = 39;

  /**
   * Keys 40 to 61 cover the layouts named view_ and voucher_, which are mostly parts of the
   * checkout and payment screens. Like the other keys, they are used only inside this class.
   */
  private static final int LAYOUT_VIEWADDRESSSELECTION = 40;

  private static final int LAYOUT_VIEWCARDSELECTION = 41;

  private static final int LAYOUT_VIEWCARDSELECTIONNEWCARD = 42;

  private static final int LAYOUT_VIEWCARDSELECTIONNOCARD = 43;

  private static final int LAYOUT_VIEWCHECKOUTCAROUSEL = 44;

  private static final int LAYOUT_VIEWCHECKOUTCONFIGURATION = 45;

  private static final int LAYOUT_VIEWCHECKOUTDELIVERYADDRESS = 46;

  private static final int LAYOUT_VIEWCHECKOUTDELIVERYOPTION = 47;

  private static final int LAYOUT_VIEWCHECKOUTPAYMENT = 48;

  private static final int LAYOUT_VIEWCHECKOUTTOTAL = 49;

  private static final int LAYOUT_VIEWITEMADDRESSSELECTION = 50;

  private static final int LAYOUT_VIEWITEMBAGCAROUSEL = 51;

  private static final int LAYOUT_VIEWITEMCARDSELECTION = 52;

  private static final int LAYOUT_VIEWITEMDELIVERYOPTION = 53;

  private static final int LAYOUT_VIEWITEMRECOMMENDATIONSVIEWCONTAINER = 54;

  private static final int LAYOUT_VIEWKLARNASELECTION = 55;

  private static final int LAYOUT_VIEWKLARNASLICEIN3SELECTION = 56;

  private static final int LAYOUT_VIEWKLARNASLICEIN4SELECTION = 57;

  private static final int LAYOUT_VIEWPAYPALSELECTION = 58;

  private static final int LAYOUT_VIEWSTRIPECARDCONFIGURATION = 59;

  private static final int LAYOUT_VOUCHERSELECTIONDIALOG = 60;

  /**
   * Key 61 is the highest key. It is also the only key that the View[] overload of getDataBinder
   * handles; for every other key that overload returns null.
   */
  private static final int LAYOUT_VOUCHERVIEW = 61;

  /**
   * Holds 63 entries: the 61 primary layout ids and the two alias ids. The capacity of 61 is only
   * a starting size, since SparseIntArray grows as entries are added. Keys are R.layout ids, and
   * values are the local keys above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. The order of the puts does not affect lookups, but a put left out makes
    // that layout look unknown, and getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_checkout_address, LAYOUT_ACTIVITYADDCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_confirmation, LAYOUT_ACTIVITYCHECKOUTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_security_check, LAYOUT_ACTIVITYCHECKOUTSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_klarna_address, LAYOUT_ACTIVITYKLARNAADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_klarna_payment, LAYOUT_ACTIVITYKLARNAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_klarna_sliceininstallments_payment, LAYOUT_ACTIVITYKLARNASLICEININSTALLMENTSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method_selection, LAYOUT_ACTIVITYPAYMENTMETHODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stripe_card_input, LAYOUT_ACTIVITYSTRIPECARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_address_edit_texts, LAYOUT_ADDADDRESSEDITTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_address_info_input_view_content, LAYOUT_ADDADDRESSINFOINPUTVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_block_plp_promotion_banner, LAYOUT_CONTENTBLOCKPLPPROMOTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_selection, LAYOUT_FRAGMENTADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_option_selection, LAYOUT_FRAGMENTDELIVERYOPTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_klarna_authorization, LAYOUT_FRAGMENTKLARNAAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_klarna_configuration, LAYOUT_FRAGMENTKLARNACONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_klarna_sliceininstallments_configuration, LAYOUT_FRAGMENTKLARNASLICEININSTALLMENTSCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_klarna_dob_input, LAYOUT_LAYOUTKLARNADOBINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.missguided_empty_screen, LAYOUT_MISSGUIDEDEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_add_address, LAYOUT_MSGACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_edit_account, LAYOUT_MSGACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_edit_address, LAYOUT_MSGACTIVITYEDITADDRESS);
    // This put and the alias put after it give the login layout two entries, one per resource id,
    // both pointing to key 23.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_login, LAYOUT_MSGACTIVITYLOGIN);
    // LoginScreen inflates the login layout through its alias, whose id is its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loginActivityLayout, LAYOUT_MSGACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_register_account, LAYOUT_MSGACTIVITYREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_search, LAYOUT_MSGACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_edit_account_user_information_view, LAYOUT_MSGEDITACCOUNTUSERINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_edit_address_info_input_view_content, LAYOUT_MSGEDITADDRESSINFOINPUTVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_wish_list, LAYOUT_MSGITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_login_gate_view, LAYOUT_MSGLOGINGATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_login_info_input_view, LAYOUT_MSGLOGININFOINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_pdp_klarna_banner, LAYOUT_MSGPDPKLARNABANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_pdp_modular_view, LAYOUT_MSGPDPMODULARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_product_delivery_section_view, LAYOUT_MSGPRODUCTDELIVERYSECTIONVIEW);
    // Paired with the alias put that follows, so both description layout ids resolve to key 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_product_description_section_view, LAYOUT_MSGPRODUCTDESCRIPTIONSECTIONVIEW);
    // MsgProductDescriptionSectionView inflates the description layout through its alias, whose id is its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdpDescriptionSectionLayout, LAYOUT_MSGPRODUCTDESCRIPTIONSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_product_info_section_view, LAYOUT_MSGPRODUCTINFOSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_product_item_view, LAYOUT_MSGPRODUCTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_register_account_newsletter_view, LAYOUT_MSGREGISTERACCOUNTNEWSLETTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_size_guide_section_view, LAYOUT_MSGSIZEGUIDESECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_products_item_view, LAYOUT_RECENTPRODUCTSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_selection, LAYOUT_VIEWADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_selection, LAYOUT_VIEWCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_selection_new_card, LAYOUT_VIEWCARDSELECTIONNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_selection_no_card, LAYOUT_VIEWCARDSELECTIONNOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_carousel, LAYOUT_VIEWCHECKOUTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_configuration, LAYOUT_VIEWCHECKOUTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_delivery_address, LAYOUT_VIEWCHECKOUTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_delivery_option, LAYOUT_VIEWCHECKOUTDELIVERYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_payment, LAYOUT_VIEWCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_total, LAYOUT_VIEWCHECKOUTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_address_selection, LAYOUT_VIEWITEMADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bag_carousel, LAYOUT_VIEWITEMBAGCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_card_selection, LAYOUT_VIEWITEMCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_delivery_option, LAYOUT_VIEWITEMDELIVERYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_recommendations_view_container, LAYOUT_VIEWITEMRECOMMENDATIONSVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_klarna_selection, LAYOUT_VIEWKLARNASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_klarna_slicein3_selection, LAYOUT_VIEWKLARNASLICEIN3SELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_klarna_slicein4_selection, LAYOUT_VIEWKLARNASLICEIN4SELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_paypal_selection, LAYOUT_VIEWPAYPALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stripe_card_configuration, LAYOUT_VIEWSTRIPECARDCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_selection_dialog, LAYOUT_VOUCHERSELECTIONDIALOG);
    // The last put uses key 61. With the two aliases included, the table ends up with 63 entries
    // for 61 distinct keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_view, LAYOUT_VOUCHERVIEW);
  }

  /**
   * Returns a new list on each call, holding one fresh mapper per dependency module. The data
   * binding library's base adapters mapper comes first, followed by 35 mappers from other
   * packages. The list has no duplicates, and it does not include this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 36 matches the number of adds below, so the list never has to grow.
    // Adding a dependency means adding one line here and, ideally, raising this number.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    // The only entry from the data binding library itself; each of the others comes from a
    // separate module of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.addtobag.DataBinderMapperImpl());
    result.add(new com.obvador.app.braintree.DataBinderMapperImpl());
    result.add(new com.obvador.app.client.recommendations.DataBinderMapperImpl());
    result.add(new com.obvador.app.client.richrelevance.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cart.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
    result.add(new com.obvador.categories.DataBinderMapperImpl());
    result.add(new com.obvador.colorswatches.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.filter.DataBinderMapperImpl());
    result.add(new com.obvador.pdp.DataBinderMapperImpl());
    result.add(new com.obvador.platform.core.dagger.DataBinderMapperImpl());
    result.add(new com.obvador.platform.favouriteview.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.account.account.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.catalogue.categoriesv2.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.firebasedynamiclinks.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.onboarding.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.product.detail.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.product.list.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.productdetailcarousel.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.recentlyviewedv2.DataBinderMapperImpl());
    result.add(new com.obvador.plp.DataBinderMapperImpl());
    result.add(new com.obvador.price.DataBinderMapperImpl());
    result.add(new com.obvador.pricerange.DataBinderMapperImpl());
    result.add(new com.obvador.promotion.DataBinderMapperImpl());
    result.add(new com.obvador.recentlyviewed.DataBinderMapperImpl());
    result.add(new com.obvador.search.DataBinderMapperImpl());
    result.add(new com.obvador.sizeselector.DataBinderMapperImpl());
    result.add(new com.obvador.swipetohype.DataBinderMapperImpl());
    result.add(new com.obvador.zenvovo.DataBinderMapperImpl());
    result.add(new com.obvador.wishlist.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view that was inflated from layoutId. Two steps are
   * needed: the layout id is first turned into a local key, and then the view's tag is checked
   * against the single tag that this layout's root is expected to carry. An id not in the table
   * gives null. A known id with a null tag throws RuntimeException, and a known id with any other
   * tag throws IllegalArgumentException. A matching tag yields a new binding built from component
   * and view, and nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is 0 for any id that was never put. For example, an id from another module's
    // layout gives 0, the test below fails, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unknown layouts may carry no
      // tag at all without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default case. Every key from 1 to 61 has its own case, and each case
      // either returns or throws, so control reaches the final return only through an unknown id.
      switch(localizedLayoutId) {
        // As in each case below, equals is called on the literal, so a tag that is not a String
        // simply fails the match instead of throwing ClassCastException. For
        // activity_add_checkout_address, the tag "layout/activity_add_checkout_address_0" yields
        // an AddressInfoBinding. A tag that belongs to another layout, such as
        // "layout/activity_checkout_0", throws here, with that tag in the message.
        case  LAYOUT_ACTIVITYADDCHECKOUTADDRESS: {
          if ("layout/activity_add_checkout_address_0".equals(tag)) {
            return new AddressInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_checkout_address is invalid. Received: " + tag);
        }
        // The binding class in each case is fixed by the layout key alone, and its name often does
        // not echo the layout's name. Here, activity_checkout yields CheckoutBinding2. When
        // changing a binding, find it through this switch rather than inferring it from names.
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new CheckoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTCONFIRMATION: {
          if ("layout/activity_checkout_confirmation_0".equals(tag)) {
            return new CheckoutConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTSECURITYCHECK: {
          if ("layout/activity_checkout_security_check_0".equals(tag)) {
            return new SecurityCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKLARNAADDRESS: {
          if ("layout/activity_klarna_address_0".equals(tag)) {
            return new KlarnaPaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_klarna_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKLARNAPAYMENT: {
          if ("layout/activity_klarna_payment_0".equals(tag)) {
            return new KlarnaLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_klarna_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKLARNASLICEININSTALLMENTSPAYMENT: {
          if ("layout/activity_klarna_sliceininstallments_payment_0".equals(tag)) {
            return new LoadingOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_klarna_sliceininstallments_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODSELECTION: {
          if ("layout/activity_payment_method_selection_0".equals(tag)) {
            return new PaymentMethodSelectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRIPECARDINPUT: {
          if ("layout/activity_stripe_card_input_0".equals(tag)) {
            return new StripeCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stripe_card_input is invalid. Received: " + tag);
        }
        // Layouts that are not whole screens follow the same rule. The root of
        // add_address_edit_texts must carry exactly this tag, or the call throws even though the
        // layout id is known.
        case  LAYOUT_ADDADDRESSEDITTEXTS: {
          if ("layout/add_address_edit_texts_0".equals(tag)) {
            return new CheckoutFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_address_edit_texts is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDADDRESSINFOINPUTVIEWCONTENT: {
          if ("layout/add_address_info_input_view_content_0".equals(tag)) {
            return new CheckoutSwitchesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_address_info_input_view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBLOCKPLPPROMOTIONBANNER: {
          if ("layout/content_block_plp_promotion_banner_0".equals(tag)) {
            return new PlpItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_block_plp_promotion_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSSELECTION: {
          if ("layout/fragment_address_selection_0".equals(tag)) {
            return new AddressSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYOPTIONSELECTION: {
          if ("layout/fragment_delivery_option_selection_0".equals(tag)) {
            return new DeliveryOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_option_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKLARNAAUTHORIZATION: {
          if ("layout/fragment_klarna_authorization_0".equals(tag)) {
            return new KlarnaWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_klarna_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKLARNACONFIGURATION: {
          if ("layout/fragment_klarna_configuration_0".equals(tag)) {
            return new KlarnaWidgetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_klarna_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKLARNASLICEININSTALLMENTSCONFIGURATION: {
          if ("layout/fragment_klarna_sliceininstallments_configuration_0".equals(tag)) {
            return new KlarnaSliceInstallmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_klarna_sliceininstallments_configuration is invalid. Received: " + tag);
        }
        // For this key, the returned type is EditTextBinding. Callers get it through the
        // ViewDataBinding return type and have to cast it to reach its own fields.
        case  LAYOUT_LAYOUTKLARNADOBINPUT: {
          if ("layout/layout_klarna_dob_input_0".equals(tag)) {
            return new EditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_klarna_dob_input is invalid. Received: " + tag);
        }
        case  LAYOUT_MISSGUIDEDEMPTYSCREEN: {
          if ("layout/missguided_empty_screen_0".equals(tag)) {
            return new EmptyBagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for missguided_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYADDADDRESS: {
          if ("layout/msg_activity_add_address_0".equals(tag)) {
            return new AddAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYEDITACCOUNT: {
          if ("layout/msg_activity_edit_account_0".equals(tag)) {
            return new AccountUpdateFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYEDITADDRESS: {
          if ("layout/msg_activity_edit_address_0".equals(tag)) {
            return new EditAddressFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_edit_address is invalid. Received: " + tag);
        }
        // Reached for both msg_activity_login and its alias id. In both cases the root view must
        // still carry the msg_activity_login tag, because any other tag makes this case throw
        // IllegalArgumentException.
        case  LAYOUT_MSGACTIVITYLOGIN: {
          if ("layout/msg_activity_login_0".equals(tag)) {
            return new AccountWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYREGISTERACCOUNT: {
          if ("layout/msg_activity_register_account_0".equals(tag)) {
            return new RegisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYSEARCH: {
          if ("layout/msg_activity_search_0".equals(tag)) {
            return new SearchActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGEDITACCOUNTUSERINFORMATIONVIEW: {
          if ("layout/msg_edit_account_user_information_view_0".equals(tag)) {
            return new AccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_edit_account_user_information_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGEDITADDRESSINFOINPUTVIEWCONTENT: {
          if ("layout/msg_edit_address_info_input_view_content_0".equals(tag)) {
            return new AddressBookFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_edit_address_info_input_view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMWISHLIST: {
          if ("layout/msg_item_wish_list_0".equals(tag)) {
            return new WishListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGLOGINGATEVIEW: {
          if ("layout/msg_login_gate_view_0".equals(tag)) {
            return new ProgressImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_login_gate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGLOGININFOINPUTVIEW: {
          if ("layout/msg_login_info_input_view_0".equals(tag)) {
            return new LoginInfoInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_login_info_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGPDPKLARNABANNER: {
          if ("layout/msg_pdp_klarna_banner_0".equals(tag)) {
            return new KlarnaBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_pdp_klarna_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGPDPMODULARVIEW: {
          if ("layout/msg_pdp_modular_view_0".equals(tag)) {
            return new ModularPdpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_pdp_modular_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGPRODUCTDELIVERYSECTIONVIEW: {
          if ("layout/msg_product_delivery_section_view_0".equals(tag)) {
            return new PdpButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_product_delivery_section_view is invalid. Received: " + tag);
        }
        // Reached for both msg_product_description_section_view and the alias
        // pdpDescriptionSectionLayout. The tag checked is always the one for
        // msg_product_description_section_view.
        case  LAYOUT_MSGPRODUCTDESCRIPTIONSECTIONVIEW: {
          if ("layout/msg_product_description_section_view_0".equals(tag)) {
            return new ModularPdpTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_product_description_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGPRODUCTINFOSECTIONVIEW: {
          if ("layout/msg_product_info_section_view_0".equals(tag)) {
            return new ProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_product_info_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGPRODUCTITEMVIEW: {
          if ("layout/msg_product_item_view_0".equals(tag)) {
            return new ProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_product_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGREGISTERACCOUNTNEWSLETTERVIEW: {
          if ("layout/msg_register_account_newsletter_view_0".equals(tag)) {
            return new RegisterNewsletterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_register_account_newsletter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGSIZEGUIDESECTIONVIEW: {
          if ("layout/msg_size_guide_section_view_0".equals(tag)) {
            return new ModularPdpItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_size_guide_section_view is invalid. Received: " + tag);
        }
        // Two cases build classes named ProductItemBinding. This one, for
        // recent_products_item_view, builds ProductItemBinding; the msg_product_item_view case
        // builds ProductItemBinding2.
        case  LAYOUT_RECENTPRODUCTSITEMVIEW: {
          if ("layout/recent_products_item_view_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_products_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDRESSSELECTION: {
          if ("layout/view_address_selection_0".equals(tag)) {
            return new AddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDSELECTION: {
          if ("layout/view_card_selection_0".equals(tag)) {
            return new CardSelectionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDSELECTIONNEWCARD: {
          if ("layout/view_card_selection_new_card_0".equals(tag)) {
            return new CardSelectionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_selection_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDSELECTIONNOCARD: {
          if ("layout/view_card_selection_no_card_0".equals(tag)) {
            return new CardSelectionBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_selection_no_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKOUTCAROUSEL: {
          if ("layout/view_checkout_carousel_0".equals(tag)) {
            return new CarouselCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKOUTCONFIGURATION: {
          if ("layout/view_checkout_configuration_0".equals(tag)) {
            return new CheckoutDeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKOUTDELIVERYADDRESS: {
          if ("layout/view_checkout_delivery_address_0".equals(tag)) {
            return new CheckoutDeliveryAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKOUTDELIVERYOPTION: {
          if ("layout/view_checkout_delivery_option_0".equals(tag)) {
            return new CheckoutDeliveryOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_delivery_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKOUTPAYMENT: {
          if ("layout/view_checkout_payment_0".equals(tag)) {
            return new CheckoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_payment is invalid. Received: " + tag);
        }
        // view_checkout_total yields CheckoutVoucherBinding2. The voucher_view and
        // voucher_selection_dialog layouts have their own cases with different binding classes.
        case  LAYOUT_VIEWCHECKOUTTOTAL: {
          if ("layout/view_checkout_total_0".equals(tag)) {
            return new CheckoutVoucherBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checkout_total is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMADDRESSSELECTION: {
          if ("layout/view_item_address_selection_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBAGCAROUSEL: {
          if ("layout/view_item_bag_carousel_0".equals(tag)) {
            return new CheckoutPaymentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_bag_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARDSELECTION: {
          if ("layout/view_item_card_selection_0".equals(tag)) {
            return new CardSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_card_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDELIVERYOPTION: {
          if ("layout/view_item_delivery_option_0".equals(tag)) {
            return new PaymentOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_delivery_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMRECOMMENDATIONSVIEWCONTAINER: {
          if ("layout/view_item_recommendations_view_container_0".equals(tag)) {
            return new RecommendationsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_recommendations_view_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKLARNASELECTION: {
          if ("layout/view_klarna_selection_0".equals(tag)) {
            return new KlarnaSelectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_klarna_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKLARNASLICEIN3SELECTION: {
          if ("layout/view_klarna_slicein3_selection_0".equals(tag)) {
            return new KlarnaSliceInstallmentsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_klarna_slicein3_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKLARNASLICEIN4SELECTION: {
          if ("layout/view_klarna_slicein4_selection_0".equals(tag)) {
            return new KlarnaSliceInstallmentsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_klarna_slicein4_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYPALSELECTION: {
          if ("layout/view_paypal_selection_0".equals(tag)) {
            return new PaypalSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_paypal_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTRIPECARDCONFIGURATION: {
          if ("layout/view_stripe_card_configuration_0".equals(tag)) {
            return new StripeCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stripe_card_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERSELECTIONDIALOG: {
          if ("layout/voucher_selection_dialog_0".equals(tag)) {
            return new VoucherInputBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_selection_dialog is invalid. Received: " + tag);
        }
        // This is the only case whose binding constructor takes a View array. The single view is
        // wrapped in a one-element array, so the same class serves both this overload and the
        // View[] overload below.
        case  LAYOUT_VOUCHERVIEW: {
          if ("layout/voucher_view_0".equals(tag)) {
            return new VoucherViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for voucher_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for layout ids this mapper does not hold. A known id never reaches this line,
    // because its case either returns a binding or throws.
    return null;
  }

  /**
   * Builds a binding whose layout has several root views. The first view's tag decides the match.
   * Only voucher_view is handled, and it gets all the views in their given order. A null or empty
   * array returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs first, so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload, so the alias ids resolve here too, but their
    // keys have no case in this switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This check runs for every known key, even the many that this switch does not handle. For
        // example, activity_checkout with an untagged first view throws here, while the same
        // layout with any tag falls through and returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Only key 61 has a case. For any other known key, such as 2 for activity_checkout, control
      // falls out of the switch and reaches the null return.
      switch(localizedLayoutId) {
        // The tag must be voucher_view's own tag. A different tag throws, as it does in the
        // single-view overload.
        case  LAYOUT_VOUCHERVIEW: {
          if ("layout/voucher_view_0".equals(tag)) {
            return new VoucherViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for voucher_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known ids other than voucher_view.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id. A null tag returns 0 without touching the
   * map, so the nested holder class is not initialised for it. Any tag the map does not hold also
   * gives 0: an id of 0 marks the tag as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check comes first. A null key would not throw in a HashMap, but it would make the first
    // call initialise the holder for no result.
    if (tag == null) {
      return 0;
    }
    // This is the first use of the holder, so its static block runs here on the first non-null
    // tag. That happens once, and JVM class initialisation makes it happen once even across
    // threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is unboxed only when a value was found. For example, "layout/voucher_view_0"
    // gives R.layout.voucher_view, while "layout/unknown_0" gives null and the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No binding of this module is looked up by its variable name, so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A holder class that keeps the tag-to-id map out of this class's own initialisation. The map is
   * built only when getLayoutId first needs it, so callers of getDataBinder alone never pay for
   * it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 61 entries, one per layout key, keyed by the exact tag string that getDataBinder
     * compares against. The two alias ids are not values here, so a tag always maps back to the
     * primary layout id.
     */
    private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each tag here must be identical to the literal in the matching switch case. If the two
      // differ, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_add_checkout_address_0", R.layout.activity_add_checkout_address);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_checkout_confirmation_0", R.layout.activity_checkout_confirmation);
      sKeys.put("layout/activity_checkout_security_check_0", R.layout.activity_checkout_security_check);
      sKeys.put("layout/activity_klarna_address_0", R.layout.activity_klarna_address);
      sKeys.put("layout/activity_klarna_payment_0", R.layout.activity_klarna_payment);
      sKeys.put("layout/activity_klarna_sliceininstallments_payment_0", R.layout.activity_klarna_sliceininstallments_payment);
      sKeys.put("layout/activity_payment_method_selection_0", R.layout.activity_payment_method_selection);
      sKeys.put("layout/activity_stripe_card_input_0", R.layout.activity_stripe_card_input);
      sKeys.put("layout/add_address_edit_texts_0", R.layout.add_address_edit_texts);
      sKeys.put("layout/add_address_info_input_view_content_0", R.layout.add_address_info_input_view_content);
      sKeys.put("layout/content_block_plp_promotion_banner_0", R.layout.content_block_plp_promotion_banner);
      sKeys.put("layout/fragment_address_selection_0", R.layout.fragment_address_selection);
      sKeys.put("layout/fragment_delivery_option_selection_0", R.layout.fragment_delivery_option_selection);
      sKeys.put("layout/fragment_klarna_authorization_0", R.layout.fragment_klarna_authorization);
      sKeys.put("layout/fragment_klarna_configuration_0", R.layout.fragment_klarna_configuration);
      sKeys.put("layout/fragment_klarna_sliceininstallments_configuration_0", R.layout.fragment_klarna_sliceininstallments_configuration);
      sKeys.put("layout/layout_klarna_dob_input_0", R.layout.layout_klarna_dob_input);
      sKeys.put("layout/missguided_empty_screen_0", R.layout.missguided_empty_screen);
      sKeys.put("layout/msg_activity_add_address_0", R.layout.msg_activity_add_address);
      sKeys.put("layout/msg_activity_edit_account_0", R.layout.msg_activity_edit_account);
      sKeys.put("layout/msg_activity_edit_address_0", R.layout.msg_activity_edit_address);
      // The login tag maps only to R.layout.msg_activity_login. No tag leads to the alias id
      // loginActivityLayout.
      sKeys.put("layout/msg_activity_login_0", R.layout.msg_activity_login);
      sKeys.put("layout/msg_activity_register_account_0", R.layout.msg_activity_register_account);
      sKeys.put("layout/msg_activity_search_0", R.layout.msg_activity_search);
      sKeys.put("layout/msg_edit_account_user_information_view_0", R.layout.msg_edit_account_user_information_view);
      sKeys.put("layout/msg_edit_address_info_input_view_content_0", R.layout.msg_edit_address_info_input_view_content);
      sKeys.put("layout/msg_item_wish_list_0", R.layout.msg_item_wish_list);
      sKeys.put("layout/msg_login_gate_view_0", R.layout.msg_login_gate_view);
      sKeys.put("layout/msg_login_info_input_view_0", R.layout.msg_login_info_input_view);
      sKeys.put("layout/msg_pdp_klarna_banner_0", R.layout.msg_pdp_klarna_banner);
      sKeys.put("layout/msg_pdp_modular_view_0", R.layout.msg_pdp_modular_view);
      sKeys.put("layout/msg_product_delivery_section_view_0", R.layout.msg_product_delivery_section_view);
      // As with login, the description tag maps to the primary id and not to
      // pdpDescriptionSectionLayout.
      sKeys.put("layout/msg_product_description_section_view_0", R.layout.msg_product_description_section_view);
      sKeys.put("layout/msg_product_info_section_view_0", R.layout.msg_product_info_section_view);
      sKeys.put("layout/msg_product_item_view_0", R.layout.msg_product_item_view);
      sKeys.put("layout/msg_register_account_newsletter_view_0", R.layout.msg_register_account_newsletter_view);
      sKeys.put("layout/msg_size_guide_section_view_0", R.layout.msg_size_guide_section_view);
      sKeys.put("layout/recent_products_item_view_0", R.layout.recent_products_item_view);
      sKeys.put("layout/view_address_selection_0", R.layout.view_address_selection);
      sKeys.put("layout/view_card_selection_0", R.layout.view_card_selection);
      sKeys.put("layout/view_card_selection_new_card_0", R.layout.view_card_selection_new_card);
      sKeys.put("layout/view_card_selection_no_card_0", R.layout.view_card_selection_no_card);
      sKeys.put("layout/view_checkout_carousel_0", R.layout.view_checkout_carousel);
      sKeys.put("layout/view_checkout_configuration_0", R.layout.view_checkout_configuration);
      sKeys.put("layout/view_checkout_delivery_address_0", R.layout.view_checkout_delivery_address);
      sKeys.put("layout/view_checkout_delivery_option_0", R.layout.view_checkout_delivery_option);
      sKeys.put("layout/view_checkout_payment_0", R.layout.view_checkout_payment);
      sKeys.put("layout/view_checkout_total_0", R.layout.view_checkout_total);
      sKeys.put("layout/view_item_address_selection_0", R.layout.view_item_address_selection);
      sKeys.put("layout/view_item_bag_carousel_0", R.layout.view_item_bag_carousel);
      sKeys.put("layout/view_item_card_selection_0", R.layout.view_item_card_selection);
      sKeys.put("layout/view_item_delivery_option_0", R.layout.view_item_delivery_option);
      sKeys.put("layout/view_item_recommendations_view_container_0", R.layout.view_item_recommendations_view_container);
      sKeys.put("layout/view_klarna_selection_0", R.layout.view_klarna_selection);
      sKeys.put("layout/view_klarna_slicein3_selection_0", R.layout.view_klarna_slicein3_selection);
      sKeys.put("layout/view_klarna_slicein4_selection_0", R.layout.view_klarna_slicein4_selection);
      sKeys.put("layout/view_paypal_selection_0", R.layout.view_paypal_selection);
      sKeys.put("layout/view_stripe_card_configuration_0", R.layout.view_stripe_card_configuration);
      sKeys.put("layout/voucher_selection_dialog_0", R.layout.voucher_selection_dialog);
      // The last entry, for key 61. The map now holds as many entries as there are local keys,
      // though the two alias ids have no tag entry of their own.
      sKeys.put("layout/voucher_view_0", R.layout.voucher_view);
    }
  }
}
