/*
 * Describes a legacy text input modifier: create builds a LegacyTextInputNode from the three
 * values, and update moves an existing node onto new ones. equals and hashCode use exactly these
 * three values.
 */
package ui

import textfield.TextFieldState

import node.NodeElement

import selection.SelectionManager

import modifier.ModifierNode

import checks.Preconditions

internal class LegacyTextInputElement(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: TextFieldState,
    val textFieldSelectionManager: SelectionManager
) : NodeElement() {
    override fun create(): ModifierNode =
        LegacyTextInputNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    /**
     * An attached node first stops input and unregisters from its old adapter. It then becomes the
     * new adapter's textInputModifierNode, and Preconditions.fail is called if that adapter
     * already holds a node. A detached node just takes the new values.
     */
    override fun update(node: ModifierNode) {
        val inputNode = node as LegacyTextInputNode
        if (inputNode.attached) {
            inputNode.serviceAdapter.stopInput()
            inputNode.serviceAdapter.unregisterModifier(inputNode)
        }
        val adapter = serviceAdapter
        inputNode.serviceAdapter = adapter
        if (inputNode.attached) {
            if (adapter.textInputModifierNode != null) {
                Preconditions.fail("Expected textInputModifierNode to be null")
            }
            adapter.textInputModifierNode = inputNode
        }
        inputNode.legacyTextFieldState = legacyTextFieldState
        inputNode.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTextInputElement) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (textFieldSelectionManager != other.textFieldSelectionManager) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal elements hash equally.
     */
    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String = "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager)"
}
