#!/bin/bash
# Stand-in for the managed switches the program talks to: one Debian snmpd per switch, bound to
# UDP 161 of 127.0.0.2, 127.0.0.3 and 127.0.0.4, each read from its stubs/switch-<address>.conf
# only (the system's snmpd and its configuration are not used).
# Usage: bash stubs/switches.sh start|stop
# Pid files, logs and each agent's persistent state live in /tmp/stub-switches. start leaves an
# agent that already runs as it is; stop ends only the agents whose pid files are there.

STUBS=$(cd "$(dirname "$0")" && pwd)
STATE=/tmp/stub-switches
SWITCHES="127.0.0.2 127.0.0.3 127.0.0.4"

# Prints the pid of the agent for $1 when it is running, nothing otherwise.
running_pid()
{
	local pid
	pid=$(cat "$STATE/$1.pid" 2>/dev/null) || return
	grep -qs "switch-$1.conf" "/proc/$pid/cmdline" && echo "$pid"
}

case "$1" in
start)
	mkdir -p "$STATE"
	rc=0
	for ip in $SWITCHES; do
		if [ -n "$(running_pid $ip)" ]; then
			echo "switch $ip already running"
			continue
		fi
		mkdir -p "$STATE/$ip"
		# snmpd binds its address before it detaches, so a clash shows in its exit status. SMUX
		# is left out: its one TCP port on 127.0.0.1 could serve only the first agent.
		if SNMP_PERSISTENT_DIR="$STATE/$ip" MIBS= snmpd -C -c "$STUBS/switch-$ip.conf" -I -smux \
			-p "$STATE/$ip.pid" -Lf "$STATE/$ip.log"; then
			echo "switch $ip started"
		else
			echo "switch $ip failed to start, see $STATE/$ip.log" >&2
			rc=1
		fi
	done
	exit $rc
	;;
stop)
	for ip in $SWITCHES; do
		pid=$(running_pid $ip)
		if [ -n "$pid" ]; then
			kill "$pid"
			while kill -0 "$pid" 2>/dev/null; do sleep 0.1; done
			echo "switch $ip stopped"
		fi
		rm -f "$STATE/$ip.pid"
	done
	;;
*)
	echo "usage: $0 start|stop" >&2
	exit 2
	;;
esac
