// Stand-in for the old "snmp" package: the variable bindings of a PDU, each an SNMPSequence of
// [SNMPObjectIdentifier, value].
package snmp;

import java.util.List;

import org.snmp4j.smi.VariableBinding;

public class SNMPVarBindList extends SNMPSequence
{
	SNMPVarBindList(List<? extends VariableBinding> bindings)
	{
		for (VariableBinding binding : bindings)
		{
			SNMPSequence pair = new SNMPSequence();
			pair.add(new SNMPObjectIdentifier(binding.getOid()));
			pair.add(SNMPObject.of(binding.getVariable()));
			add(pair);
		}
	}
}
