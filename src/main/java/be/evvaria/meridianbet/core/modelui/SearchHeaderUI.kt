/*
 * Models a header row among search results.
 */
package be.evvaria.meridianbet.core.modelui

data class SearchHeaderUI(val id: String, val name: String) : EventUI(id){
    /**
     * Matches only another header with the same id and name.
     */
    override fun eq(other: EventUI): Boolean = if(other is SearchHeaderUI) this.equals(other) else false
    override fun checkOddChange(oldEvent: EventUI) {
    }

}
