#!/usr/bin/env bash
# Stand-in for the tester's desktop with Google Chrome: Debian's Chromium and chromedriver in an
# Xvfb display run by the openbox window manager. It prepares this machine, then runs the command
# it is given inside that desktop, e.g. stubs/chrome-desktop.sh mvn -B test
set -euo pipefail

# Install the browser, its driver and the desktop when they are missing.
if ! command -v chromium >/dev/null || ! command -v chromedriver >/dev/null \
	|| ! command -v xvfb-run >/dev/null || ! command -v openbox >/dev/null; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q chromium chromium-driver xvfb xauth openbox
fi

# WebDriverManager looks the driver up online unless the version is given and the driver is in its cache.
version=$(chromedriver --version | awk '{print $2}')
case "$(uname -m)" in
	aarch64|arm64) platform=linux-arm64 ;;
	*) platform=linux64 ;;
esac
cache="$HOME/.cache/selenium/chromedriver/$platform/$version"
mkdir -p "$cache"
ln -sf /usr/bin/chromedriver "$cache/chromedriver"
export WDM_CHROMEDRIVERVERSION="$version"

# chromedriver starts this binary directly; as root Chromium only starts with --no-sandbox.
browser=/usr/lib/chromium/chromium
if [ "$(id -u)" = 0 ] && [ "$(head -c 2 "$browser")" != '#!' ]; then
	mv "$browser" "$browser.real"
	printf '#!/bin/sh\nexec %s.real --no-sandbox "$@"\n' "$browser" > "$browser"
	chmod 755 "$browser"
fi

# Run the command in a 24-bit screen with openbox, which maximize() needs.
exec xvfb-run -a -s '-screen 0 1920x1080x24' bash -c 'openbox & sleep 2; "$@"' chrome-desktop "$@"
