/*
 * Adapts a MaterialSearchView to SearchViewContract, so a collapse request closes the search.
 */
package com.rennorel.ioswallpaper.library;

import search.SearchViewContract;

public final class SearchViewWrapper implements SearchViewContract {
  public SearchViewWrapper(MaterialSearchView searchView) {
    this.searchView = searchView;
  }

  public final MaterialSearchView searchView;

  @Override
  public void collapse() {
    searchView.closeSearch();
  }
}
