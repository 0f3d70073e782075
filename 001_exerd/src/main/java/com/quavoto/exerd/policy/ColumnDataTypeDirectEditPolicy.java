/*
 * Builds the command that applies a data type typed into a column, reusing the editing behaviour
 * of ColumnTextElementDirectEditPolicy. Depending on the product id, the foreign key state and the
 * domain's suggested type, the text is set as typed, rewritten first, or also pushed to the
 * domain.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ChangeDefaultDataTypeForDomainCommand;
import com.quavoto.exerd.command.DSetDataType;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.text.MessageFormat;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;

public class ColumnDataTypeDirectEditPolicy extends ColumnTextElementDirectEditPolicy {

    @Override
    protected Command getDirectEditCommand(DirectEditRequest request) {
        Object value = request.getCellEditor().getValue();
        // Empty text is treated like null, which ends in DSetDataType with null.
        if (value != null && value.toString().length() == 0) {
            value = null;
        }
        if (value != null && getColumn().eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
            // For any other product id, the typed type is set unchanged and the domain checks
            // below are skipped.
            if (!getColumn().getDocument().getProductId().equals("com.quavoto.db.postgresql")) {
                return new DSetDataType(getColumn(), (String) value);
            } else {
                if(getColumn().isForeignKeyColumn()) {
                    
                    // For a foreign key column under the checked product id, the text is
                    // lowercased and serial types map to integer types, for example "BigSerial"
                    // becomes "bigserial" and then "INT8". Other types stay lowercased. A column
                    // that is not a foreign key falls through to the domain check.
                    value = value.toString().toLowerCase();
                    String transformDataType = ""; 
                    if(value.equals("serial2") || value.equals("smallserial")) {
                        transformDataType = "INT2";
                    } else if (value.equals("serial") || value.equals("serial4")) {
                        transformDataType ="INT4";
                    } else if (value.equals("serial8") || value.equals("bigserial")) {
                        transformDataType ="INT8";
                    } else {
                        transformDataType = (String) value;
                    }
                    
                    ((ExerdEditDomain) getHost().getViewer().getEditDomain()).showImportantMessage(Messages.ColumnDataTypeEditPolicy);
                    return new DSetDataType(getColumn(), transformDataType);
                }
            }
        }

        Domain domain = getColumn().getDomain();
        // When the column's domain has no suggested type, one compound command makes the typed
        // value the domain's default and suggested type, and sets the domain on the column again.
        if (value != null && domain != null && domain.getSuggestedDataType() == null) {
            ExerdEditDomain editDomain = (ExerdEditDomain) getHost().getViewer().getEditDomain();
            editDomain.showImportantMessage(MessageFormat.format(Messages.ColumnDataTypeDirectEditPolicy_0,
                    domain.getName(), value));

            CCompoundCommand result = new CCompoundCommand();
            result.add(new ChangeDefaultDataTypeForDomainCommand(domain, value.toString()));
            result.add(new SetCommand(domain, ExerdPackage.eINSTANCE.getDomain_SuggestedDataType(), value));
            result.add(new SetCommand(getColumn(), ExerdPackage.eINSTANCE.getColumn_Domain(), domain));

            return result;
        }

        return new DSetDataType(getColumn(), (String) value);
    }
}
