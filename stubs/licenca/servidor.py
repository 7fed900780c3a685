#!/usr/bin/env python3
"""Stand-in for the licence server (replaces http://license.vendor.example/rest/licenses/...).

It always refuses: every request is answered 404, so no licence is ever granted.
Listens on 127.0.0.1 only; port 80 by default (first argument overrides it).
"""
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Recusa(BaseHTTPRequestHandler):
    def do_GET(self):
        corpo = b'{"erro":"licenca nao encontrada"}'
        self.send_response(404)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(corpo)))
        self.end_headers()
        self.wfile.write(corpo)

    do_POST = do_GET


if __name__ == "__main__":
    porta = int(sys.argv[1]) if len(sys.argv) > 1 else 80
    HTTPServer(("127.0.0.1", porta), Recusa).serve_forever()
