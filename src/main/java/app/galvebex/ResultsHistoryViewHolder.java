/*
 * Results header row whose bind ignores the item passed in and always writes the same fixed text
 * into the label, so every bound instance looks alike.
 */
package app.galvebex;

import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI;

import app.ui.binding.TextPairBinding2;

public final class ResultsHistoryViewHolder
    extends ResultsViewHolder {
    public final TextPairBinding2 binding;

    public ResultsHistoryViewHolder(TextPairBinding2 textPairBinding2) {
        super(textPairBinding2.getRoot());
        this.binding = textPairBinding2;
    }

    @Override
    public void bind(GalveBexResultsUI galveBexResultsUI) {
        this.binding.label.setText("Istorija");
    }
}
