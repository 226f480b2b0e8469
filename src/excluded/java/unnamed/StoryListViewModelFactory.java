/*
 * Declares one factory method that builds a StoryListViewModel from four arguments.
 */
package unnamed;

public interface StoryListViewModelFactory {
    StoryListViewModel create(String str, Class cls, ViewModelOwner2 viewModelOwner2, ValueFunction valueFunction);
}
