/*
 * Resolves layout resource ids and view tags to the generated binding classes for the account
 * screen layouts. A layout id is first mapped through layoutIds to a small local index.
 * getDataBinder then checks the root view's tag against the string expected for that index before
 * it builds the matching binding. getLayoutId goes the other way, from tag to layout id. Both
 * static tables are filled once and only read afterwards. collectDependencies lists the mappers of
 * other modules, so layouts not listed here can be resolved there.
 */
package com.obvador.platform.view.account.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.account.databinding.AccountViewBinding;
import com.obvador.platform.view.account.account.databinding.ItemAccountBannerBinding;
import com.obvador.platform.view.account.account.databinding.ItemAccountLinkBinding;
import com.obvador.platform.view.account.account.databinding.ItemAccountLoginRegisterBinding;
import com.obvador.platform.view.account.account.databinding.ItemAccountLogoutBinding;
import com.obvador.platform.view.account.account.databinding.ItemAccountSpaceBinding;
import com.obvador.platform.view.account.account.databinding.ItemAccountTitleBinding;
import com.obvador.platform.view.account.account.databinding.ItemAccountWelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its local index (1..8) used in getDataBinder.
  private static final SparseIntArray layoutIds;

  static {
    // The capacity of 8 is only an initial size, and the array grows if the nine puts below hold
    // more distinct ids.
    layoutIds = new SparseIntArray(8);
    layoutIds.put(Layouts.account_view, 1);
    // A second resource id also maps to index 1, so a view under either id goes through the
    // account_view tag check.
    layoutIds.put(R.layout.accountViewLayout, 1);
    layoutIds.put(Layouts.item_account_banner, 2);
    layoutIds.put(Layouts.item_account_link, 3);
    layoutIds.put(Layouts.item_account_login_register, 4);
    layoutIds.put(Layouts.item_account_logout, 5);
    layoutIds.put(Layouts.item_account_space, 6);
    layoutIds.put(Layouts.item_account_title, 7);
    layoutIds.put(Layouts.item_account_welcome, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and 0 is no valid index, so any unlisted
    // layout id falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a listed layout, an untagged view is an error rather than a null result, because the
      // tag is the only thing checked to choose the binding.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Each case accepts only its exact tag string; any other tag for a listed layout throws
          // IllegalArgumentException naming the layout and the received tag.
          if ("layout/account_view_0".equals(tag)) {
            return new AccountViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_view is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/item_account_banner_0".equals(tag)) {
            return new ItemAccountBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_banner is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/item_account_link_0".equals(tag)) {
            return new ItemAccountLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_link is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/item_account_login_register_0".equals(tag)) {
            return new ItemAccountLoginRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_login_register is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/item_account_logout_0".equals(tag)) {
            return new ItemAccountLogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_logout is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/item_account_space_0".equals(tag)) {
            return new ItemAccountSpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_space is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/item_account_title_0".equals(tag)) {
            return new ItemAccountTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_title is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/item_account_welcome_0".equals(tag)) {
            return new ItemAccountWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unlisted layout ids, and also for a positive index with no case, which the table
    // above never produces.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on null or empty input guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag presence is checked, and this overload returns null for every
    // input unless that check throws.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the viewModel binding id has a name here; any other id gives null.
    return localId == BR.viewModel ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, the tag map is built on first access from getLayoutId rather than when the
   * outer class loads.
   */
  private static class TagLookup {
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      // Each tag mirrors the string its getDataBinder case accepts. For example,
      // "layout/item_account_link_0" maps to item_account_link, whose index 3 builds
      // ItemAccountLinkBinding.
      layoutIdsByTag = new HashMap<String, Integer>(8);
      layoutIdsByTag.put("layout/account_view_0", Layouts.account_view);
      layoutIdsByTag.put("layout/item_account_banner_0", Layouts.item_account_banner);
      layoutIdsByTag.put("layout/item_account_link_0", Layouts.item_account_link);
      layoutIdsByTag.put("layout/item_account_login_register_0", Layouts.item_account_login_register);
      layoutIdsByTag.put("layout/item_account_logout_0", Layouts.item_account_logout);
      layoutIdsByTag.put("layout/item_account_space_0", Layouts.item_account_space);
      layoutIdsByTag.put("layout/item_account_title_0", Layouts.item_account_title);
      layoutIdsByTag.put("layout/item_account_welcome_0", Layouts.item_account_welcome);
    }
  }
}
