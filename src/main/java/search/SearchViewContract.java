package search;

/**
 * The search bar as the category list sees it: collapse() closes the search before a category
 * opens.
 */
public interface SearchViewContract {
    void collapse();
}
